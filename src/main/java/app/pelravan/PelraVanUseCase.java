package app.pelravan;

/** Named by agenda.ViewModelFactory's case; the tree has it nowhere else, so only the constructor it calls is here. */
public final class PelraVanUseCase {
}
