// Stand-in for JEI's IRecipeLookup, which the game provides; compiled against, left out of the jar.
package mezz.jei.api.recipe;

import java.util.Collection;
import java.util.stream.Stream;

public interface IRecipeLookup<R> {
    IRecipeLookup<R> limitFocus(Collection<? extends IFocus<?>> focuses);

    IRecipeLookup<R> includeHidden();

    Stream<R> get();
}
