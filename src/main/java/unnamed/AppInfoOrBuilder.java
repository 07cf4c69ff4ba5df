package unnamed;

/**
 * Read access to app info fields; each string comes with a has check and a bytes form.
 */
public interface AppInfoOrBuilder extends
        MessageLiteOrBuilder3 {
    @Override
    MessageLite2 getDefaultInstanceForType();

    /**
     * <pre>
     * 패키지 명
     * </pre>
     */
    boolean hasPackageName();
    /**
     * <pre>
     * 패키지 명
     * </pre>
     */
    String getPackageName();
    /**
     * <pre>
     * 패키지 명
     * </pre>
     */
    ByteString2
    getPackageNameBytes();

    /**
     * <pre>
     * 클라이언트 버전
     * </pre>
     */
    boolean hasVersionName();
    /**
     * <pre>
     * 클라이언트 버전
     * </pre>
     */
    String getVersionName();
    /**
     * <pre>
     * 클라이언트 버전
     * </pre>
     */
    ByteString2
    getVersionNameBytes();

    /**
     * <pre>
     * 사용 SDK 버전
     * </pre>
     */
    boolean hasSdkVersion();
    /**
     * <pre>
     * 사용 SDK 버전
     * </pre>
     */
    String getSdkVersion();
    /**
     * <pre>
     * 사용 SDK 버전
     * </pre>
     */
    ByteString2
    getSdkVersionBytes();

    /**
     * False while a required field is still unset.
     */
    @Override
    boolean isInitialized();
}
