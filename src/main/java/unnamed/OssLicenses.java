package unnamed;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class OssLicenses {
    /**
     * Each value equals its constant's name, and each is a compile-time constant. Other classes
     * get these values inlined, so reading one does not run this class's static initialization;
     * only touching a list field does.
     */
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_DESC = "KEY_DESC";
    public static final String KEY_LINK = "KEY_LINK";
    public static final String KEY_CP = "KEY_CP";
    /**
     * Type values are compared as whole strings; see the worked counts at libraryInfoList.
     */
    public static final String KEY_TYPE = "KEY_TYPE";

    /**
     * Each row is an anonymous HashMap subclass filled by an instance initializer, and this runs
     * in a static context, so no outer instance is captured. Arrays.asList alone gives a
     * fixed-size list, so wrapping it in a new ArrayList makes the list resizable. The field is
     * public, static and not final, so any class can reassign it or add and remove rows after
     * initialization.
     */
    public static ArrayList<HashMap<String, String>> ossLicenseList = new ArrayList<HashMap<String, String>>(Arrays.asList(
            new HashMap<String, String>() {
                {
                    // Rows in this list set only KEY_NAME and KEY_DESC, so get(KEY_LINK),
                    // get(KEY_CP) and get(KEY_TYPE) return null on them.
                    put(KEY_NAME, "Apache License 2.0");
                    // getString runs here, once, during static initialization, not when a row is
                    // read. If getContext() returns null the chain throws NullPointerException,
                    // and an unknown id throws Resources.NotFoundException. Either one surfaces as
                    // ExceptionInInitializerError on first access and as NoClassDefFoundError on
                    // later accesses. The text also stays in whatever locale was active at that
                    // moment.
                    put(KEY_DESC, SsgApplication.getContext().getResources().getString(StringResourceIds.oss_apache_desc));
                }
            },
            new HashMap<String, String>() {
                {
                    // Two libraryInfoList rows use this exact name as their KEY_TYPE, and one more
                    // lists it inside a comma-separated type string.
                    put(KEY_NAME, "BSD 2-Clause");
                    put(KEY_DESC, SsgApplication.getContext().getResources().getString(StringResourceIds.oss_bsd_2_clause_desc));
                }
            },
            new HashMap<String, String>() {
                {
                    // Exactly one libraryInfoList row uses this name as its KEY_TYPE.
                    put(KEY_NAME, "BSD 3-Clause");
                    put(KEY_DESC, SsgApplication.getContext().getResources().getString(StringResourceIds.oss_bsd_3_clause_desc));
                }
            },
            new HashMap<String, String>() {
                {
                    // Five libraryInfoList rows carry this exact KEY_TYPE, and one comma-separated
                    // type also includes it.
                    put(KEY_NAME, "MIT License");
                    put(KEY_DESC, SsgApplication.getContext().getResources().getString(StringResourceIds.oss_mit_desc));
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Glide");
                    put(KEY_DESC, SsgApplication.getContext().getResources().getString(StringResourceIds.oss_glide_desc));
                }
            }
    ));

    /**
     * Every row here sets all four of KEY_NAME, KEY_LINK, KEY_CP and KEY_TYPE, and none sets
     * KEY_DESC, so get(KEY_DESC) returns null on these rows. Worked counts over the 47 rows,
     * matching KEY_TYPE to an ossLicenseList KEY_NAME by exact equality: 37 fall under the Apache
     * row, 5 under MIT, 2 under BSD 2-Clause and 1 under BSD 3-Clause. That leaves 2 rows with no
     * match, one with a comma-separated type and one with an empty type.
     */
    public static ArrayList<HashMap<String, String>> libraryInfoList = new ArrayList<HashMap<String, String>>(Arrays.asList(
            new HashMap<String, String>() {
                {
                    // Rows are reached by position or by KEY_NAME, which is unique within this
                    // list. These are list elements, not map keys, so adding a row with a name
                    // already present keeps both rows.
                    put(KEY_NAME, "ZXing Android Embedded");
                    put(KEY_LINK, "https://github.com/journeyapps/zxing-android-embedded");
                    put(KEY_CP, "Copyright Ⓒ 2012-2018 ZXing authors, Journey Mobile");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Jai ImageIO Core");
                    put(KEY_LINK, "https://github.com/jai-imageio/jai-imageio-core");
                    // Four holders are concatenated into one value with \n between them, so
                    // whatever displays KEY_CP must handle embedded line breaks to keep them
                    // apart.
                    put(KEY_CP, "Copyright Ⓒ 2005 Sun Microsystems Inc. \n" +
                            "Copyright Ⓒ 2010-2014 University of Manchester\n" +
                            "Copyright Ⓒ 2010-2015 Alder Brennick\n" +
                            "Copyright Ⓒ 2015 Corin Maddox");
                    put(KEY_TYPE, "BSD 3-Clause");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Fresco");
                    put(KEY_LINK, "https://github.com/facebook/fresco");
                    put(KEY_CP, "Copyright Ⓒ Facebook Inc. and its affiliates.");
                    put(KEY_TYPE, "MIT License");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "ViewPager Indicator");
                    put(KEY_LINK, "https://github.com/MilesFenwick/ViewPagerIndicator");
                    // Same \n joining as above, giving a three-line value.
                    put(KEY_CP, "Copyright Ⓒ 2011 Tobin Ashcroft\n" +
                            "Copyright Ⓒ 2011 Lars Wenholm\n" +
                            "Copyright Ⓒ 2012 Miles Fenwick");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "SoLoader");
                    put(KEY_LINK, "https://github.com/facebook/SoLoader");
                    put(KEY_CP, "Copyright Ⓒ Facebook Inc. and its affiliates.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Pre-Lollipop Transition");
                    put(KEY_LINK, "https://github.com/devrowan/PreLollipopTransition");
                    // The key is present with an empty string, so get(KEY_CP) returns "" here
                    // rather than null.
                    put(KEY_CP, "");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "PhotoView");
                    put(KEY_LINK, "https://github.com/owenhartley/PhotoView");
                    put(KEY_CP, "Copyright Ⓒ 2018 Owen Hartley");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Advanced RecyclerView");
                    put(KEY_LINK, "https://github.com/kmoriwaki/android-advancedrecyclerview");
                    put(KEY_CP, "Copyright Ⓒ 2015 Kenta Moriwaki");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Kakao Open SDK");
                    put(KEY_LINK, "https://developers.kakao.com/docs/sdk");
                    put(KEY_CP, "Copyright Ⓒ Kakao Corp.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Bolts");
                    put(KEY_LINK, "https://github.com/BoltsFramework/Bolts-Android");
                    put(KEY_CP, "Copyright Ⓒ Facebook Inc. and its affiliates.");
                    put(KEY_TYPE, "MIT License");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Headless Android Heap Analyzer");
                    put(KEY_LINK, "https://github.com/square/haha");
                    put(KEY_CP, "Copyright Ⓒ Square Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "OkHttp");
                    put(KEY_LINK, "http://square.github.io/okhttp/");
                    put(KEY_CP, "Copyright Ⓒ 2016 Square Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Okio");
                    put(KEY_LINK, "https://github.com/square/okio");
                    put(KEY_CP, "Copyright Ⓒ 2013 Square Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Picasso");
                    put(KEY_LINK, "https://github.com/square/picasso");
                    put(KEY_CP, "Copyright Ⓒ 2013 Square Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Retrofit");
                    put(KEY_LINK, "https://square.github.io/retrofit/");
                    put(KEY_CP, "Copyright Ⓒ 2013 Square Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Twitter Kit for Android");
                    put(KEY_LINK, "https://github.com/twitter/twitter-kit-android");
                    put(KEY_CP, "Copyright Ⓒ 2017 Twitter Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "uCrop");
                    put(KEY_LINK, "https://github.com/Yalantis/uCrop");
                    put(KEY_CP, "Copyright Ⓒ 2017, Yalantis");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "RxJava");
                    put(KEY_LINK, "https://github.com/ReactiveX/RxJava");
                    put(KEY_CP, "Copyright Ⓒ 2016-present, RxJava Contributors.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "RecyclerView Animators");
                    put(KEY_LINK, "https://github.com/quillfern/recyclerview-animators");
                    put(KEY_CP, "Copyright Ⓒ 2018 Quillfern");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Glide");
                    put(KEY_LINK, "https://github.com/bumptech/glide");
                    put(KEY_CP, "See Details At The End Of The List");
                    // Three license names are joined by ", " in one string, so an exact comparison
                    // matches no ossLicenseList name. Splitting on ", " yields three values, and
                    // each one equals an ossLicenseList KEY_NAME.
                    put(KEY_TYPE, "Apache License 2.0, BSD 2-Clause, MIT License");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Over-Scroll Support For Android");
                    put(KEY_LINK, "https://github.com/EverythingMe/overscroll-decor");
                    put(KEY_CP, "Copyright Ⓒ 2015, DoAT Media Ltd.");
                    put(KEY_TYPE, "BSD 2-Clause");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Kotlin");
                    put(KEY_LINK, "https://github.com/JetBrains/kotlin");
                    put(KEY_CP, "Copyright Ⓒ 2010-2017 JetBrains s.r.o.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "JetBrains Java Annotations");
                    put(KEY_LINK, "https://mvnrepository.com/artifact/org.jetbrains/annotations/13.0");
                    put(KEY_CP, "Copyright Ⓒ 2010-2017 JetBrains s.r.o.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Google Firebase Cloud Messaging");
                    put(KEY_LINK, "https://firebase.google.com/docs/cloud-messaging/");
                    put(KEY_CP, "Copyright Ⓒ 2016 Google Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Gson");
                    put(KEY_LINK, "https://github.com/google/gson");
                    put(KEY_CP, "Copyright Ⓒ 2008 Google Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Google AppMeasurement");
                    put(KEY_LINK, "https://firebase.google.com/docs/reference/android/com/google/android/gms/measurement/package-summary");
                    put(KEY_CP, "Copyright Ⓒ Google Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Google Instance ID");
                    put(KEY_LINK, "https://firebase.google.com/docs/reference/android/com/google/firebase/iid/package-summary");
                    put(KEY_CP, "Copyright Ⓒ Google Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Firebase Android Open Source Development");
                    put(KEY_LINK, "https://github.com/firebase/firebase-android-sdk");
                    put(KEY_CP, "Copyright Ⓒ Google Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Google Analytics for Firebase");
                    put(KEY_LINK, "https://firebase.google.com/docs/analytics/");
                    put(KEY_CP, "Copyright Ⓒ Google Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Google Play Service API");
                    put(KEY_LINK, "https://developers.google.com/android/guides/overview");
                    put(KEY_CP, "Copyright Ⓒ 2015 Google Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Swipe Menu ListView");
                    put(KEY_LINK, "https://github.com/lintaoming/SwipeMenuListView");
                    put(KEY_CP, "Copyright Ⓒ 2014 Lintaoming");
                    put(KEY_TYPE, "MIT License");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Drag Sort ListView");
                    put(KEY_LINK, "https://github.com/mercerd/drag-sort-listview");
                    put(KEY_CP, "Copyright Ⓒ 2012 Dean Mercer");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Sliding Menu");
                    put(KEY_LINK, "https://github.com/postrander7/SlidingMenu");
                    put(KEY_CP, "Copyright Ⓒ 2012-2014 Paul Ostrander");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Easy Swipe Menu Layout");
                    put(KEY_LINK, "https://github.com/mulanxi/EasySwipeMenuLayout");
                    put(KEY_CP, "Copyright Ⓒ 2018 Mulanxi");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "AH Bottom Navigation");
                    put(KEY_LINK, "https://github.com/remicastell/ahbottomnavigation");
                    put(KEY_CP, "Copyright Ⓒ 2017 Remi Castell");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Infinite ViewPager");
                    put(KEY_LINK, "https://github.com/victorlam/InfiniteViewPager");
                    put(KEY_CP, "Copyright Ⓒ 2012 Victor Lam");
                    put(KEY_TYPE, "MIT License");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Looping ViewPager");
                    put(KEY_LINK, "https://github.com/twielgo/LoopingViewPager");
                    put(KEY_CP, "Copyright Ⓒ 2013 Tomasz Wielgo");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Observable ScrollView");
                    put(KEY_LINK, "https://github.com/dohara/Android-ObservableScrollView");
                    put(KEY_CP, "Copyright Ⓒ 2014 Daisuke Ohara");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Sectioned Grid RecyclerView Adapter");
                    put(KEY_LINK, "https://gist.github.com/marcobellandi/e81e126227f8a4bb339c");
                    put(KEY_CP, "Copyright Ⓒ Marco Bellandi");
                    // The empty type means an exact match against ossLicenseList names finds no
                    // row for this entry.
                    put(KEY_TYPE, "");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Swipe Back");
                    put(KEY_LINK, "https://github.com/zhouhenry/SwipeBack");
                    put(KEY_CP, "Copyright Ⓒ 2015 Henry Zhou");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Tree View List");
                    put(KEY_LINK, "https://github.com/Polidea/tree-view-list-android");
                    put(KEY_CP, "Copyright Ⓒ 2011, Polidea");
                    put(KEY_TYPE, "BSD 2-Clause");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "PagerSlidingTabStrip");
                    put(KEY_LINK, "https://github.com/fbrandl/PagerSlidingTabStrip");
                    put(KEY_CP, "Copyright Ⓒ 2013 Florian Brandl");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "EasyPermissions");
                    put(KEY_LINK, "https://github.com/googlesamples/easypermissions");
                    put(KEY_CP, "Copyright Ⓒ 2017 Google Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "RxBus2");
                    put(KEY_LINK, "https://github.com/corvalen/RxBus2");
                    put(KEY_CP, "Copyright Ⓒ 2018 Corvalen Inc.");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "CircleImageView");
                    put(KEY_LINK, "https://github.com/jalbrecht/CircleImageView");
                    put(KEY_CP, "Copyright Ⓒ 2014 - 2019 Jens Albrecht");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    put(KEY_NAME, "Material ProgressBar");
                    put(KEY_LINK, "https://github.com/CodingByWeiF/MaterialProgressBar");
                    put(KEY_CP, "Copyright Ⓒ 2015 Wei Fang");
                    put(KEY_TYPE, "Apache License 2.0");
                }
            },
            new HashMap<String, String>() {
                {
                    // This is the last row, so new rows go before the closing parentheses. Setting
                    // all four keys in each new row keeps get non-null for every row of this list.
                    put(KEY_NAME, "SwipeRevealLayout");
                    put(KEY_LINK, "https://github.com/swiftorchid/SwipeRevealLayout");
                    put(KEY_CP, "Copyright (c) 2016 Minh Duong");
                    put(KEY_TYPE, "MIT License");
                }
            }
    ));


}
