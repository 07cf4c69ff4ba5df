/*
 * Uploads a local image file as a multipart POST to the brain API domain. createCall reads the
 * file path from the shared parameters and wraps the file with a MIME type derived from that path.
 * It sends the file together with two fixed form fields, and the response maps to
 * GetStyleImgUploadResult.
 */
package com.minolio.base.data.datastore.style;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.style.GetStyleImgUploadResult;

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

public class ReqUploadStyleImage extends BaseNetRequest {


    public interface Service {
        @Multipart
        @POST(API_PATH)
        Call<GetStyleImgUploadResult> call(
                @Part MultipartBody.Part imgr_infe_type_cd,
                @Part MultipartBody.Part imgr_crtn_div_cd,
                @Part MultipartBody.Part upload_file);
    }

    @Override
    public Call createCall() {
        Service api = createApiWithSavedCookie(getReqHost()).service(Service.class);
        // Defaults to an empty path. OkHttp reads the file only when the request body is written,
        // so a missing file surfaces when the call is sent rather than here.
        String file_path = parameters.getString(PARAM_FILE_PATH, "");
        File file = new File(file_path);

        // Both form values are fixed codes sent unchanged with every upload.
        MultipartBody.Part imgr_infe_typ_cd = MultipartBody.Part.createFormData("imgr_infe_type_cd", "01");
        MultipartBody.Part imgr_crtn_div_cd = MultipartBody.Part.createFormData("imgr_crtn_div_cd", "03");
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse(MimeTypes.getMimeType(file_path)),
                        file
                );
        // The file's own name is sent as the multipart filename of the upload_file part.
        MultipartBody.Part upload_file = MultipartBody.Part.createFormData("upload_file", file.getName(), requestFile);

        return api.call(imgr_infe_typ_cd, imgr_crtn_div_cd, upload_file);
    }
    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getBrainApiDomain();
    }

    @Override
    public String getReqPath() {
        return API_PATH;
    }

    private static final String API_PATH = "/imgr/api/inference/";
    /**
     * Public so callers can store the file path under this key in the parameters before createCall
     * runs.
     */
    public static final String PARAM_FILE_PATH = "file_path";
}
