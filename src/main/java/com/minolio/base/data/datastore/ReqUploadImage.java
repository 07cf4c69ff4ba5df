/*
 * Uploads one image file as a multipart POST to a mobile web domain. createCall reads the file
 * path from parameters and derives the MIME type from it. It then sends two parts: a text part
 * named fieldName holding atchfile, and the file itself under the form name atchfile with the
 * file's own name.
 */
package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.UploadImage;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import unnamed.MimeTypes;
import unnamed.AppConfig;

public class ReqUploadImage extends BaseNetRequest<ReqUploadImage> {

    public static final String PARAM_FILE_URI = "file_uri";

    public interface Service {
        @Multipart
        @POST("/upload/0/image.ssg")
        Call<UploadImage> call(@Part("fieldName") RequestBody fileName, @Part MultipartBody.Part attchfile);
    }

    @Override
    public String getReqPath() {
        return "/upload/0/image.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getMobileWebDomain("6005");
    }

    @Override
    public Call createCall() {
        Service service = createApiWithSavedCookie(getReqHost()).service(Service.class);
        // The empty default turns a missing path into new File(""). OkHttp reads the file only
        // when the body is written, not here.
        String fileUri = parameters.getString(PARAM_FILE_URI, "");
        File fileImage = new File(fileUri);
        String mimeType = MimeTypes.getMimeType(fileUri);

        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), "atchfile");
        RequestBody attchfile = RequestBody.create(MediaType.parse(mimeType), fileImage);
        // For a path ending in photo.jpg, the file part goes out as form field atchfile with
        // filename photo.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("atchfile", fileImage.getName(), attchfile);

        return service.call(fileName, body);
    }
}
