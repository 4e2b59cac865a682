package jalvetec;

// Named only by UseCaseFactory (kind 1, JalveTecViewModel's); no screen of the tree takes it: the class it casts to.
public final class ObserveJalveTecUseCase {
}
