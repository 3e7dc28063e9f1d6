package unnamed;

public abstract class GroupHelpers {
    /** Opens the outer group and the remember group, then reads the remembered value. */
    public static final Object rememberedValue(ComposerImpl composer, int outerKey, int rememberKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }

    public static final Object beginRemember(ComposerImpl composer, int outerKey, int rememberKey) {
        return rememberedValue(composer, outerKey, rememberKey);
    }
}
