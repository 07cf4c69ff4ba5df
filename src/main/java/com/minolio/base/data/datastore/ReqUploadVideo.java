/*
 * Sends one video as a multipart POST: createCall takes the File from the parameters, builds a
 * request body typed by its MIME type, wraps it as a form-data part named after PARAM_FILE with
 * the file's own name, and passes the part to Service. The annotation and getReqPath hold the same
 * path literal, and the call uses the annotation's.
 */
package com.minolio.base.data.datastore;

import com.minolio.feature.product.review.data.entity.UploadVideoResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import unnamed.AppConfig;
import unnamed.MimeTypes;

/**
 * Uploads one video file as multipart form data to the mobile web domain; the caller puts the
 * File under PARAM_FILE. The path is not named in the code; it follows ReqUploadImage
 * ("/upload/0/image.ssg").
 */
public class ReqUploadVideo extends BaseNetRequest<ReqUploadVideo> {

    /**
     * Serves as both the parameter key the caller fills and the multipart field name, so renaming
     * it changes what the server receives.
     */
    public static final String PARAM_FILE = "file";

    public interface Service {
        @Multipart
        @POST("/upload/0/video.ssg")
        Call<UploadVideoResult> call(@Part MultipartBody.Part file);
    }

    @Override
    public String getReqPath() {
        return "/upload/0/video.ssg";
    }

    @Override
    public String getReqHost() {
        // The same mobile web domain as ReqUploadImage.
        return AppConfig.getInstance().getMobileWebDomain("6005");
    }

    @Override
    public Call createCall() {
        Service service = createApiWithSavedCookie(getReqHost()).service(Service.class);
        File fileVideo = (File) parameters.getObject(PARAM_FILE);
        // The MIME type is taken from the file path and becomes the content type of the file part.
        String mimeType = MimeTypes.getMimeType(fileVideo.getPath());
        // MediaType.parse yields null for a malformed type string, and the body is then sent
        // without a content type.
        RequestBody videoBody = RequestBody.create(MediaType.parse(mimeType), fileVideo);
        MultipartBody.Part body = MultipartBody.Part.createFormData(PARAM_FILE, fileVideo.getName(), videoBody);
        return service.call(body);
    }
}
