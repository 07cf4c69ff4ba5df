package unnamed;

public enum ScrollMode2 {
    /** 정지 **/
    STOP,

    /** 위 방향 **/
    UP,

    /** 아래 방향 **/
    DOWN,

    /** 항상 최상위 **/
    FORCE_TOP,

    /** 뷰 숨김 **/
    HIDE_VIEW,
    ;
    public static ScrollMode2[] all() {
        return new ScrollMode2[] {STOP, UP, DOWN, FORCE_TOP, HIDE_VIEW};
    }
}
