package injection

/** A screen whose members the app's injector (AppComponent) fills when it attaches. */
interface HasInjector
