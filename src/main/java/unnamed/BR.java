/*
 * Integer ids for data binding variables, numbered from 0 in name order; every layout that
 * declares a variable of a given name shares its id.
 */
package unnamed;

/**
 * Data binding variable ids (the values of DataBinderMapperImpl's InnerBrLookup).
 */
public class BR {
    /**
     * 0 stands for all properties, so notifying it refreshes every binding expression.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int appbar = 2;
    public static final int bindingAdapter = 3;
    public static final int callback = 4;
    public static final int checked = 5;
    public static final int count = 6;
    public static final int currentPage = 7;
    public static final int data = 8;
    public static final int engine = 9;
    public static final int fragment = 10;
    public static final int holder = 11;
    public static final int item = 12;
    public static final int itemPosition = 13;
    public static final int linkButton = 14;
    public static final int listener = 15;
    public static final int message = 16;
    public static final int model = 17;
    public static final int msg = 18;
    public static final int parentData = 19;
    public static final int position = 20;
    public static final int readCount = 21;
    public static final int recyclerPool = 22;
    public static final int ssoTokenData = 23;
    public static final int title = 24;
    public static final int type = 25;
    public static final int underLineGone = 26;
    /**
     * viewModel, viewmodel and vm are three separate variables with their own ids, since their
     * names differ.
     */
    public static final int viewModel = 27;
    public static final int viewmodel = 28;
    public static final int vm = 29;
}
