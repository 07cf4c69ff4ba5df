package unnamed;

/**
 * <pre>
 * - 컴포넌트 뷰모델 클래스 풀패키지명
 * </pre>
 */
public final class BrandStoreTemplateNames {

    public static String provide() {
        // A fully qualified class name kept as plain text, not a class reference.
        return "com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreSubTemplateViewModel";
    }
}
