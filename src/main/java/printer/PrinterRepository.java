package printer;

/**
 * The badge printer. Implemented by com.quaderel.app.services.printer.PrinterService; the printer
 * use cases call its members on the service itself.
 */
public interface PrinterRepository {
}
