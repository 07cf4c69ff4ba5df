/*
 * Implements IResult with fixed answers: no code, no message, never maintenance and always
 * success. Subclasses inherit these answers and only add the parsed file fields.
 */
package com.minolio.base.data.entity.result;

/**
 * Base of file upload responses (UploadImage). The upload server answers with the file's details
 * and no result code, so an answer that arrives counts as success; it adds no fields of its own,
 * so the subclass serializes to exactly the file details.
 */
public class UploadFileResult implements IResult {

    /**
     * Because the code and message are null, callers have no server text to show for this result.
     */
    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getMsg() {
        return null;
    }

    @Override
    public boolean isMaintenance() {
        return false;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }
}
