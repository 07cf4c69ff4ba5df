/*
 * Has a single abstract method, so a caller may pass a lambda.
 */
package unnamed;

/**
 * Told once an image/barcode/voice search screen has been taken off the stack
 * (StyleLenseMainFragment.onClose), so that the caller can open what comes next.
 */
public interface StyleCloseCallback {
    void onStyleClose();
}
