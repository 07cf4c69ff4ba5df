package unnamed;

public final class SelverelHairSourceFactory implements u03<SelverelRepository2> {
    public static SelverelHairSourceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static SelverelRepository2 provideSelverelHairSource() {
        return e38.checkNotNullFromProvides(SelverelHairModule.INSTANCE.provideSelverelHairSource());
    }

    @Override
    public SelverelRepository2 get() {
        return provideSelverelHairSource();
    }

    public static final class InstanceHolder {
        public static final SelverelHairSourceFactory INSTANCE = new SelverelHairSourceFactory();

        public static SelverelHairSourceFactory getInstance() {
            return INSTANCE;
        }
    }
}
