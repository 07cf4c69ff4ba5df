/*
 * Two argument-free callbacks, one for each choice of the dialog.
 */
package unnamed;

/**
 * The address-book upload dialog: upload again, or skip.
 */
public interface ReloadListener {
    void onReload();

    void onSkip();
}
