package com.selverel.mfemakeupkit.data;

import com.selverel.mfemakeupkit.utils.MFEFaceRotation;
import com.selverel.mfemakeupkit.utils.FloatPoint;

import java.util.EnumMap;

/**
 * MFEFacePoints provides functionality for easy storage and queries of common face related information such as face points, face rotation, and isMouthOpen flag.
 * The data is held in a native object whose handle is returned by getNativeState().
 */

public class MFEFacePoints
{
    /**
     * Enum of face point groups
     * <ul>
     * <li><b>Undefined</b> - no points</li>
     * <li><b>LeftEye</b> - left eye points</li>
     * <li><b>RightEye</b> - right eye points</li>
     * <li><b>Cheek</b> - cheek points</li>
     * <li><b>Nose</b> - nose points</li>
     * <li><b>OuterMouth</b> - outer outline of mouth</li>
     * <li><b>InnerMouth</b> - inner outline of mouth</li>
     * <li><b>LeftBrow</b> - left eyebrow</li>
     * <li><b>RightBrow</b> - right eyebrow</li>
     * <li><b>Face</b> - face outline</li>
     * <li><b>Forehead</b> - forehead points</li>
     * </ul>
     */
    public enum PointGroup
    {
        /**
         * internalCode is the group id passed to native code; pointsNum is how many points that
         * group holds, and buffers are sized from it.
         */
        Undefined(0, 0),
        LeftEye(1, 4),
        RightEye(2, 4),
        Cheek(3, 4),
        Nose(4, 11),
        OuterMouth(5, 10),
        InnerMouth(6, 8),
        LeftBrow(7, 3),
        RightBrow(8, 3),
        Face(9,9),
        Forehead(10,3);

        public final int internalCode;
        public final int pointsNum;

        PointGroup(int internalCode, int pointsNum)
        {
            this.internalCode = internalCode;
            this.pointsNum = pointsNum;
        }
    }

    // handle to the native state
    private long mNativeState = 0;

    /**
     * Creates an empty MFEFacePoints
     */
    public MFEFacePoints()
    {
        mNativeState = jniInit();
    }

    /**
     * Cleanup function which should be invoked when this object is no longer needed so that it can be finalized
     */
    public void close()
    {
        // The zero check makes close idempotent, so the later finalize call after an explicit
        // close does not destroy twice.
        if (mNativeState != 0)
        {
            jniDestroy();
            mNativeState = 0;
        }
    }

    /**
     * Calls close as a fallback when the object is collected without being closed.
     */
    @Override
    public void finalize() throws Throwable
    {
        close();
        super.finalize();
    }

    /**
     * registers the native methods; call this once after the native library is loaded
     */
    public static void onLibraryLoaded()
    {
        // Must run before any other method here, since every jni call depends on the registered
        // natives.
        MFEFacePoints.registerNatives();
    }

    /**
     * get the facebox
     *
     * @return an array of 2 MFEPoints containing the facebox
     */
    public FloatPoint[] getFaceBox()
    {
        // Native code fills two corners as x0, y0, x1, y1.
        float[] coordinates = new float[4];
        jniGetFaceBox(coordinates);
        FloatPoint[] facebox =   new FloatPoint[]{
                new FloatPoint(coordinates[0], coordinates[1]),
                new FloatPoint(coordinates[2], coordinates[3])};
        return facebox;
    }

    /**
     * get face points as an EnumMap of arrays of FloatPoint
     *
     * @return an EnumMap of arrays of FloatPoint with the key being the PointGroup enum
     */
    public EnumMap<PointGroup, FloatPoint[]> getFacePoints()
    {
        // Every group, including Undefined with zero points, gets an entry, so the map is never
        // missing a key.
        EnumMap<PointGroup, FloatPoint[]> r = new EnumMap<>(PointGroup.class);

        for (PointGroup pointGroup : PointGroup.values())
        {
            r.put(pointGroup, getFacePointsForGroup(pointGroup));
        }

        return r;
    }

    /**
     * get an array of FloatPoint for a particular group of face points
     *
     * @param pointGroup - which group of face points?
     * @return an array of FloatPoint for that group of face points
     */
    public FloatPoint[] getFacePointsForGroup(PointGroup pointGroup)
    {
        if (pointGroup == null)
        {
            throw new IllegalArgumentException("PointGroup cannot be null for getting face points");
        }

        // Interleaved x, y pairs; for example Nose with 11 points needs 22 floats.
        float[] faceInfoBuffer = new float[pointGroup.pointsNum * 2];

        jniGetFacePointsForGroup(pointGroup.internalCode, faceInfoBuffer);

        FloatPoint[] p = new FloatPoint[pointGroup.pointsNum];
        for (int i = 0; i < p.length; ++i)
            p[i] = new FloatPoint(faceInfoBuffer[i*2], faceInfoBuffer[i * 2 + 1]);
        return p;
    }

    /**
     * get the MFEFaceRotation
     * @return the MFEFaceRotation object for the image/frame being tracked
     */
    public MFEFaceRotation getFaceRotation(){
        float [] rotationInfo = new float[3];
        jniGetFaceRotation(rotationInfo);
        return new MFEFaceRotation(rotationInfo[0], rotationInfo[1], rotationInfo[2]);
    }

    // handle of the native MFEFacePoints object
    public long getNativeState()
    {
        return mNativeState;
    }

    /**
     * the status of the isOpen flag
     *
     * @return the isMouthOpen flag
     */
    public boolean isMouthOpen(){
        return jniIsMouthOpen();
    }

    /**
     * set face points as in an EnumMap with the PointGroup enum as the key
     *
     * @param map - EnumMap holding mapping of the PointGroup to the arrays of FloatPoint
     */
    public void setFacePoints(EnumMap<PointGroup, FloatPoint[]> map)
    {
        // A null map is ignored without error, unlike setFacePointsForGroup.
        if (map == null)
            return;
        for (PointGroup pointGroup : map.keySet())
        {
            if (pointGroup == null)
                continue;
            final FloatPoint[] mfePoints = map.get(pointGroup);
            // Groups whose arrays are null or of the wrong length are skipped silently rather than
            // throwing.
            if (mfePoints      != null && mfePoints.length      == pointGroup.pointsNum)
                    setFacePointsForGroup(pointGroup, mfePoints);
        }
    }

    /**
     * This is a utility function that sets points in a certain group of facepoints in MFEFacePoints.
     *
     * @param pointGroup - point group that this represents - for example PointGroup.LeftEye, pointGroup.OuterMouth
     * @param p - a array of points (FloatPoint) where the size must match the expected number of points in the the point group (i.e. PointGroup.pointsNum)
     */
    public void setFacePointsForGroup( PointGroup pointGroup, FloatPoint[] p)
    {
        if (pointGroup == null)
            throw new IllegalArgumentException("PointGroup cannot be null for setting face points");
        // The length must equal pointsNum exactly, because native code reads that many interleaved
        // pairs.
        if (p == null || p.length != pointGroup.pointsNum)
            throw new IllegalArgumentException("points null or does not have the same length as specified in PointGroup.pointsNum for setting face points");

        // Points are packed as interleaved x, y pairs in the same layout the getter reads.
        float[] faceInfoBuffer = new float[pointGroup.pointsNum * 2];
        for (int i = 0; i < p.length; ++i){
            faceInfoBuffer[i*2    ] = p[i].x;
            faceInfoBuffer[i*2 + 1] = p[i].y;
        }

        jniSetFacePointsForGroup(pointGroup.internalCode, faceInfoBuffer);
    }

    /**
     * set the MFEFaceRotation for this image/frame being 'tracked'
     * @param faceRotation - pitch, yaw and roll of the face
     */
    public void setFaceRotation(MFEFaceRotation faceRotation ){
        float [] rotationInfo = new float[3];
        // Order is pitch, yaw, roll, matching the order getFaceRotation reads back. A null
        // argument throws NullPointerException.
        rotationInfo[0] = faceRotation.pitch;
        rotationInfo[1] = faceRotation.yaw;
        rotationInfo[2] = faceRotation.roll;
        jniSetFaceRotation(rotationInfo);
    }

    /**
     * sets the isMouthOpen flag
     * @param isMouthOpen - whether the mouth is open
     */
    public void setIsMouthOpen(boolean isMouthOpen){
        jniSetIsMouthOpen(isMouthOpen);
    }

    // *** JNI Functions
    private native static void registerNatives();
    private native long jniInit();
    private native void jniDestroy();
    private native void jniGetFaceBox(float [] coordinates);
    private native void jniGetFacePointsForGroup(int pointGroup, float[] faceInfoBuffer);
    private native void jniSetFacePointsForGroup(int pointGroup, float[] faceInfoBuffer);
    private native void jniGetFaceRotation(float[] faceInfoBuffer);
    private native void jniSetFaceRotation(float[] faceInfoBuffer);
    private native void jniSetIsMouthOpen(boolean isMouthOpen);
    private native boolean jniIsMouthOpen();
}
