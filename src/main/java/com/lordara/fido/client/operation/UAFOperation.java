package com.lordara.fido.client.operation;

import android.content.Context;
import android.text.TextUtils;

import com.lordara.fido.constant.INISafeFidoConstant;
import com.lordara.fido.constant.Protocol;
import com.lordara.fido.message.AppID;
import com.lordara.fido.message.Extension;
import com.lordara.fido.message.Version;
import com.lordara.fido.utils.Logger;

/**
 * {@link UAFOperation} abstract class.
 * <p>When requesting an operation in UAF, the application creates a subclass of UAF Operation and requests it.</p>
 *
 * @see RegistrationOperation
 */
public abstract class UAFOperation implements INISafeFidoConstant, Protocol {
    /**
     * All subclasses log under the RegistrationOperation class name.
     */
    public static final String logTag = RegistrationOperation.class.getName();

    /**
     * Request codes are passed to onASMRequest and handed back to doASMResponse to select the
     * step.
     */
    public static final int REQUEST_CODE_GET_INFO = 17;
    public static final int REQUEST_CODE_REGISTER_IN = 18;
    public static final int REQUEST_CODE_AUTHENTICATE_IN = 19;
    public static final int REQUEST_CODE_DEREGISTER_IN = 20;
    public static final int REQUEST_CODE_GET_REGISTRATIONS = 21;
    public static final int REQUEST_CODE_PKCS1SIGN_IN = 22;

    /**
     * Listener on {@link UAFOperation}
     *
     * <ul>
     * <li>onASMRequest : Called when an ASM request message is generated
     * <li>onUAFResponse : Called when the operation proceeds normally. Accurate information is passed to the processing result.
     * <li>onError : Called when some error occurs in the operation.
     * </ul>
     */
    public interface OnUAFOperationListener {
        /**
         * userVerify is -1 for requests that carry no verification type, as GET_INFO does.
         */
        void onASMRequest(int requestCode, int userVerify, String message);
        void onUAFResponse(String message);
        void onError(int errorCode, String message);
    }

    public Context mContext;
    /**
     * These fields are static, so they are shared by all operations, and the most recently
     * constructed operation's values apply.
     */
    public static OnUAFOperationListener mOnUAFOperationListener = null;

    public static String mMessage = null;
    public static String mPackageName = null;
    public static String mChannelBinding = null;

    public abstract void doOperation();
    public abstract void doASMResponse(int requestCode, String response);

    /**
     * <p>Check used in operation whether UAF version is supported or not</p>
     *
     * @param versionObj object of UAF version
     *
     * @return version value allowed by operation
     */
    public boolean isSupportedVersion(Version versionObj){
        if(versionObj == null){
            Logger.d(logTag, "isSupportedVersion -> version is null");
            return false;
        }
        // Only an exact 1.0 passes. For example, 1.1 or 2.0 are rejected.
        if(versionObj.getMajor() == 1 && versionObj.getMinor() == 0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * <p>Check used in operation that FacetID is Trusted or not</p>
     *
     * @param facetID facetID value in operation
     * @param trustedFacets array of TrustedFacets
     *
     * @return true : trused / false : not trusted
     */
    public boolean isTrustedFacetID(String facetID, AppID.TrustedFacets[] trustedFacets){
        if(trustedFacets == null){
            Logger.d(logTag, "isTrustedFacetID -> TrustedFacets is null.");
            return false;
        }

        if(TextUtils.isEmpty(facetID)){
            Logger.d(logTag, "isTrustedFacetID -> facetID is null or 0-length.");
            return false;
        }

        boolean isTrusted = false;

        // A facet is trusted when any id in any entry equals facetID exactly. Entries with no ids
        // are skipped.
        for(AppID.TrustedFacets trustedFacet : trustedFacets){
            String[] ids = trustedFacet.getIds();
            if(ids==null || ids.length<=0){
                continue;
            }
            for(String id : ids){
                if(id.equals(facetID)){
                    isTrusted = true;
                    break;
                }
            }
        }

        if(isTrusted){
            return true;
        }else{
            Logger.d(logTag, "isTrustedFacetID -> facetID is not trusted.");
            return false;
        }
    }

    /**
     * Authentication Extension's value get User Verification type
     *
     * @param extensions Extensions received from the server
     * @return If included, User verification type
     */
    public int getUserVerifyFromExtension(Extension[] extensions){
        // Only the first extension with the id "inisafe_verification_type" is read. Its data "4"
        // gives 4 and "2" gives 2. Other numbers, non-numeric text or empty data give 2.
        int userVerify = -1;

        if(extensions!=null && extensions.length>0) {
            for (Extension extension : extensions) {
                String id = extension.getId();
                if (TextUtils.isEmpty(id)) {
                    continue;
                }

                if (id.equals("inisafe_verification_type")) {
                    String data = extension.getData();
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            userVerify = Integer.parseInt(data);
                            if (userVerify == 2 || userVerify == 4) {
                            } else {
                                userVerify = 2;
                            }
                        } catch (NumberFormatException e) {
                            Logger.d(logTag, "getUserVerifyFromExtension -> NumberFormatException : " + e.getMessage());
                            userVerify = 2;
                        }
                    } else {
                        userVerify = 2;
                    }
                    break;
                }
            }
        }

        // only the values 2 and 4 are accepted; anything else falls back to 2
        if(userVerify != 2 && userVerify != 4){
            userVerify = 2;
        }

        return userVerify;
    }
}
