/*
 * Passes a recipe lookup's focus filtering through only when the focus collection is non-empty;
 * for an empty one it hands back a placeholder lookup whose chained calls return itself and which
 * yields nothing.
 */
package galtatix.compat;

import java.util.Collection;
import java.util.stream.Stream;

import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.IRecipeLookup;

/**
 * 焦点集合为空时使用的哑 lookup：不再调用原 lookup 的 {@code limitFocus}，
 * 其 {@link #get()} 一律返回空流。
 */
public final class EmptyRecipeLookup<T> implements IRecipeLookup<T> {

    /**
     * Non-empty collections go straight to the given lookup's limitFocus; a size-zero collection
     * gets a new EmptyRecipeLookup on each call instead.
     */
    public static <T> IRecipeLookup<T> safeLookup(IRecipeLookup<T> lookup, Collection<? extends IFocus<?>> collection) {
        if (!collection.isEmpty()) {
            return lookup.limitFocus(collection);
        }

        return new EmptyRecipeLookup<>();
    }

    @Override
    public IRecipeLookup<T> limitFocus(Collection<? extends IFocus<?>> focuses) {
        // Returning this lets callers keep chaining filters on the same empty lookup without ever
        // producing results.
        return this;
    }

    public IRecipeLookup<T> includeHidden() {
        return this;
    }

    public Stream<T> get() {
        return Stream.empty();
    }
}
