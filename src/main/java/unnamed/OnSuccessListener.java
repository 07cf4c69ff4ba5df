/*
 * Callback interface that receives a single result value of type TResult on success.
 */
package unnamed;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult s);
}
