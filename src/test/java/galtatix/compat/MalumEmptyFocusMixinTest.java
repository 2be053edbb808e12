/*
 * Checks that the mixin config registers MalumEmptyFocusMixin and that its handler, called by
 * reflection, passes a non-empty focus collection through to limitFocus, while an empty one yields
 * a lookup that returns no recipes.
 */
package galtatix.compat;

import static org.junit.Assert.*;

import galtatix.compat.mixin.MalumEmptyFocusMixin;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.IRecipeLookup;
import org.junit.Test;

public class MalumEmptyFocusMixinTest {
    /**
     * limitFocus keeps one recipe per focus, so the recipe count shows how many focuses arrived;
     * record equality compares the recipe lists.
     */
    record Lookup(List<String> recipes) implements IRecipeLookup<String> {
        public IRecipeLookup<String> limitFocus(Collection<? extends IFocus<?>> focuses) {
            return new Lookup(recipes.subList(0, focuses.size()));
        }

        public IRecipeLookup<String> includeHidden() {
            return this;
        }

        public Stream<String> get() {
            return recipes.stream();
        }
    }

    @Test
    public void loaderAppliesRedirect() throws Exception {
        String config = new String(getClass().getResourceAsStream("/galtatix.mixins.json").readAllBytes());
        assertTrue(config.contains("\"package\": \"galtatix.compat.mixin\""));
        assertTrue(config.contains("\"MalumEmptyFocusMixin\""));
        Method handler = MalumEmptyFocusMixin.class
                .getDeclaredMethod("galtatix$guardEmptyFocus", IRecipeLookup.class, Collection.class);
        handler.setAccessible(true);
        // An anonymous subclass gives an instance to invoke the handler on.
        Object mixin = new MalumEmptyFocusMixin() {};
        Lookup lookup = new Lookup(List.of("a", "b"));
        List<IFocus<?>> focus = List.of(new IFocus<>() {});
        // With one focus, both sides reduce [a, b] to [a].
        assertEquals(lookup.limitFocus(focus), handler.invoke(mixin, lookup, focus));
        IRecipeLookup<?> none = (IRecipeLookup<?>) handler.invoke(mixin, lookup, List.of());
        // Even when a focus is applied afterwards, the returned lookup must still produce no
        // recipes.
        assertEquals(0, none.limitFocus(focus).includeHidden().get().count());
    }
}
