package com.quaderel.domain.pelravan.usecase;

// Named only by UseCaseFactory (kind 28, PelraVanSyncUseCase's); nothing else says what it does: the class it casts to.
public final class PelraVanRemindersUseCase {
}
