/*
 * Nine R.style values, each equal to its R field, so changing a style means editing the resource,
 * not this class. CustomViewDefaultAttr is also in Styles, and SSGTalkTheme is also in StyleIds
 * and StyleRes.
 */
package unnamed;

/**
 * Style resource ids; where no number is fixed the value comes from R.
 */
public final class StyleRes2 {
    public static final int AdInfoLayerPopup = R.style.AdInfoLayerPopup;
    public static final int CommonCheckBox = R.style.CommonCheckBox;
    public static final int CustomViewDefaultAttr = R.style.CustomViewDefaultAttr;
    public static final int FilterDetailRecyclerView = R.style.FilterDetailRecyclerView;
    public static final int FullScreenDialogStyle = R.style.FullScreenDialogStyle;
    public static final int SSGTalkTheme = R.style.SSGTalkTheme;
    public static final int SsgEditText = R.style.SsgEditText;
    public static final int Theme_MaterialComponents = R.style.Theme_MaterialComponents;
    public static final int ssg_toast = R.style.ssg_toast;
}
