// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a lazily supplied optional value (resolved once, the same object afterwards).
package net.minecraftforge.common.util;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T value;

	private LazyOptional(NonNullSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T resolve() {
		// A null result is not stored, so the supplier runs again next time, while Forge throws on
		// null.
		if (value == null && supplier != null)
			value = supplier.get();
		return value;
	}

	public boolean isPresent() {
		return supplier != null;
	}

	public T orElse(T other) {
		T v = resolve();
		return v != null ? v : other;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		T v = resolve();
		if (v != null)
			consumer.accept(v);
	}
}
