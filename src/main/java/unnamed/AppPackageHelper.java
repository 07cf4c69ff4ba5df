/*
 * Maps the running app's package name to per-mall values: a splash image file prefix, a custom
 * domain and a display name taken from string resources. It also keeps a fixed list of the group's
 * app packages. Each mapping method reads the package name from SsgApplication's context and
 * checks it against the package constants with contains(), so a package that only extends a
 * constant, such as one ending in ".qa", still matches. getSsgOtherAppPkgList builds on
 * getSsgAppPkgList.
 */
package unnamed;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;
import java.util.List;

public class AppPackageHelper {

    public static final String PACKAGE_NAME_SSG = "kr.co.ssg";
    public static final String PACKAGE_NAME_EMALL = "kr.co.emart.emartmall";
    public static final String PACKAGE_NAME_SMALL = "com.shinsegae.mobile.froyo";
    public static final String PACKAGE_NAME_OUTLET = "kr.co.ssg.premiumoutlets";
    public static final String PACKAGE_NAME_MOLLYS = "com.minolio.mollys";
    public static final String PACKAGE_NAME_SSG_LOGIN_SAMPLE = "com.minolio.login.sample";
    /**
     * Shared static list that getSsgAppPkgList fills on first use and then returns itself, so
     * changes made by callers persist.
     */
    public static ArrayList<String> ssgAppPackages = new ArrayList<>();

    /**
     * 각 쇼핑몰 별 splashImgFile 명 prefix
     */
    public static String getSplashImgFilePrefix() {
        String ret = "";
        String packageName = SsgApplication.getContext().getPackageName();

        // The outlet check must come first, because "kr.co.ssg.premiumoutlets" also contains
        // "kr.co.ssg" and would otherwise map to "ssgcom".
        if (packageName.contains(PACKAGE_NAME_OUTLET)) {
            ret = "outlet";
        } else if (packageName.contains(PACKAGE_NAME_SSG)) {
            ret = "ssgcom";
        } else if (packageName.contains(PACKAGE_NAME_SMALL)) {
            ret = "small";
        } else if (packageName.contains(PACKAGE_NAME_EMALL)) {
            ret = "emall";
        }
        // Returns "" for packages that match no branch, such as the mollys or login sample
        // packages.
        return ret;
    }

    /**
     * 각 쇼핑몰 별 커스텀 도메인
     */
    public static String getCustomDomain() {
        String ret = "";
        String packageName = SsgApplication.getContext().getPackageName();

        if (packageName.contains(PACKAGE_NAME_OUTLET)) {
            ret = "premiumoutlets";
        } else if (packageName.contains(PACKAGE_NAME_SSG)) {
            ret = "ssg";
        } else if (packageName.contains(PACKAGE_NAME_SMALL)) {
            ret = "shinsegaemall";
        } else if (packageName.contains(PACKAGE_NAME_EMALL)) {
            ret = "emartmall";
        }
        return ret;
    }

    /**
     * 각 쇼핑몰 별 app 이름
     */
    public static String getAppName() {
        String appName = "";
        String packageName = SsgApplication.getContext().getPackageName();

        // Uses the same outlet-before-ssg order as the other mapping methods, and returns "" when
        // no branch matches.
        if (packageName.contains(PACKAGE_NAME_OUTLET)) {
            appName = SsgApplication.getContext().getString(R.string.dialog_app_title_outlet);
        } else if (packageName.contains(PACKAGE_NAME_SSG)) {
            appName = SsgApplication.getContext().getString(R.string.dialog_app_title_ssg);
        } else if (packageName.contains(PACKAGE_NAME_SMALL)) {
            appName = SsgApplication.getContext().getString(R.string.dialog_app_title_small);
        } else if (packageName.contains(PACKAGE_NAME_EMALL)) {
            appName = SsgApplication.getContext().getString(R.string.dialog_app_title_emall);
        }
        return appName;
    }

    /**
     * 앱 패키지 리스트
     */
    public static List<String> getSsgAppPkgList() {
        // The list is filled only while it is empty, so repeated calls don't add duplicates.
        if (ssgAppPackages.isEmpty()) {
            ssgAppPackages.add(AppPackageHelper.PACKAGE_NAME_SSG);
            ssgAppPackages.add(AppPackageHelper.PACKAGE_NAME_EMALL);
            ssgAppPackages.add(AppPackageHelper.PACKAGE_NAME_SMALL);
            ssgAppPackages.add(AppPackageHelper.PACKAGE_NAME_OUTLET);
            ssgAppPackages.add(AppPackageHelper.PACKAGE_NAME_MOLLYS);
            ssgAppPackages.add(AppPackageHelper.PACKAGE_NAME_SSG_LOGIN_SAMPLE);
        }
        return ssgAppPackages;
    }

    /**
     * 현재 패키지명(.qa 제거)을 제외한 앱 패키지 리스트
     */
    public static List<String> getSsgOtherAppPkgList() {
        // Copies the list so that the removal below leaves the shared list unchanged.
        List<String> ssgOtherPackages = new ArrayList<>(getSsgAppPkgList());
        // Strips every ".qa" before removing, so "kr.co.ssg.qa" removes "kr.co.ssg". An unlisted
        // package leaves the copy unchanged.
        ssgOtherPackages.remove(SsgApplication.getContext().getPackageName().replace(".qa", ""));
        return ssgOtherPackages;
    }
}
