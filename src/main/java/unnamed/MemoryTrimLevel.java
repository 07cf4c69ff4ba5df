package unnamed;

public enum MemoryTrimLevel {
    /**
     * Ratios run from 0.0, no trimming, to 1.0, trim everything; foreground low memory trims half,
     * background trims all.
     */
    OnCloseToDalvikHeapLimit(0.5),

    OnSystemMemoryCriticallyLowWhileAppInForeground(1.0),

    OnSystemLowMemoryWhileAppInForeground(0.5),

    OnSystemLowMemoryWhileAppInBackground(1.0),
    
    OnAppBackgrounded(1.0);

    /** Share of the existing caches that should be trimmed at this level. */ 
    public double trimRatio;
    
    /**
     * @param trimRatio the ratio of current cache size to trim
     */
    private MemoryTrimLevel(double trimRatio) {
        this.trimRatio = trimRatio;
    }
    
    /**
     * @return the share you should trim your caches, where 0.0 is no trimming, and 1.0 is
     * trim everything you possibly can
     */
    public double getSuggestedTrimRatio() {
        return trimRatio;
    }
}
