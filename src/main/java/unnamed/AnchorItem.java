package unnamed;

/**
 * One anchor (tab) of the detail page's sticky anchor bar: its title and, for the Q&A and review
 * anchors, the formatted count shown beside it (null for the others).
 */
public class AnchorItem {
    private String title;
    private String totalCnt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(String totalCnt) {
        this.totalCnt = totalCnt;
    }
}
