package taxiusecase;

// Named only by UseCaseFactory (kind 7, TaxiDestinationsViewModel's); nothing else says what it does: the class it casts to.
public final class GetTaxiDestinationsUseCase {
}
