package app.di2

import dagger.Module

/** The Dagger module whose providers (DatabaseProvider, SystemServiceProvider kinds 0 and 1) give the database, its DAOs and the notification services. */
@Module
class InfrastructureModule
