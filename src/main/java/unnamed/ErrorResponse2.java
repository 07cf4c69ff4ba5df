/*
 * Gson model for an error payload holding an errors list, which passes through
 * ListUtils4.getSafeList whether a list is supplied or not.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorResponse2 {

    @SerializedName("errors")
    public final List<ErrorResponse> errors;

    public ErrorResponse2() {
        this((List<ErrorResponse>) null);
    }

    public ErrorResponse2(List<ErrorResponse> errors) {
        this.errors = ListUtils4.getSafeList(errors);
    }
}
