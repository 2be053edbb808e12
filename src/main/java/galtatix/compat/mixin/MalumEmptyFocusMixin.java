/*
 * Mixin redirect on Malum's JEI recipe-hiding scan: its call to limitFocus is routed through
 * EmptyRecipeLookup.safeLookup, which forwards non-empty focus collections unchanged and swaps in
 * an empty lookup for empty ones. remap is false, so the target class, method and descriptor are
 * matched by the names written here.
 */
package galtatix.compat.mixin;

import java.util.Collection;

import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.IRecipeLookup;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import galtatix.compat.EmptyRecipeLookup;

/**
 * 重定向 Malum {@code HiddenRecipeSet.scanAndHideRecipes} 中的 {@code limitFocus} 调用，
 * 让空 focus 集合不再传给 {@code limitFocus}，而是得到一个返回空结果的 lookup。
 */
@Mixin(targets = "com.sammy.malum.compability.jei.HiddenRecipeSet", remap = false)
public abstract class MalumEmptyFocusMixin {

    /**
     * require = 1 makes Mixin fail at load time if no matching limitFocus call is found inside
     * scanAndHideRecipes.
     */
    @Redirect(
            method = "scanAndHideRecipes",
            at = @At(
                    value = "INVOKE",
                    target = "Lmezz/jei/api/recipe/IRecipeLookup;limitFocus(Ljava/util/Collection;)Lmezz/jei/api/recipe/IRecipeLookup;"
            ),
            remap = false,
            require = 1
    )
    private IRecipeLookup<?> galtatix$guardEmptyFocus(IRecipeLookup<?> lookup, Collection<? extends IFocus<?>> collection) {
        // The original receiver and argument arrive as parameters, so non-empty input reaches the
        // same lookup exactly as before.
        return EmptyRecipeLookup.safeLookup(lookup, collection);
    }
}
