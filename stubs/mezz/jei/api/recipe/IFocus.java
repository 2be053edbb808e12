// Stand-in for JEI's IFocus, which the game provides; compiled against, left out of the jar.
package mezz.jei.api.recipe;

public interface IFocus<V> {
}
