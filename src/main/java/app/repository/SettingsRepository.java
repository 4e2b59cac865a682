/*
 * Declares no methods, so any class can implement it without providing operations.
 */
package app.repository;

public interface SettingsRepository {
}
