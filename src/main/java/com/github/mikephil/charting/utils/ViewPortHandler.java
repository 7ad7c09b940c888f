package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the touch matrix, the content rectangle and the full chart size. Scale
 * limits start at 1 for the minimum and Float.MAX_VALUE for the maximum.
 */
public class ViewPortHandler {
    /**
     * Final, and getMatrixTouch returns this same instance, so changes made through it act on the
     * live viewport.
     */
    protected final Matrix mMatrixTouch = new Matrix();
    protected RectF mContentRect = new RectF();
    /**
     * Both sizes start at 0. Until setChartDimens runs, restrainViewPort builds the rect from a
     * zero chart size.
     */
    protected float mChartWidth = 0.0f;
    protected float mChartHeight = 0.0f;
    private float mMinScaleY = 1.0f;
    private float mMaxScaleY = Float.MAX_VALUE;
    private float mMinScaleX = 1.0f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mScaleX = 1.0f;
    private float mScaleY = 1.0f;
    private float mTransX = 0.0f;
    private float mTransY = 0.0f;
    private float mTransOffsetX = 0.0f;
    private float mTransOffsetY = 0.0f;
    protected float[] valsBufferForFitScreen = new float[9];
    /**
     * Reused by every centerViewPort call instead of allocating a new Matrix.
     */
    protected Matrix mCenterViewPortMatrixBuffer = new Matrix();
    /**
     * Scratch array shared by every limitTransAndScale call. Its contents hold only for the
     * duration of one call.
     */
    protected final float[] matrixBuffer = new float[9];

    public boolean isInBoundsRight(float x) {
        // Cuts x to two decimals and allows 1px of slack. For example, x=299.567 becomes 299.56,
        // so a right edge of 298.6 still passes.
        return this.mContentRect.right >= ((int) (100.0f * x)) / 100.0f - 1.0f;
    }

    /**
     * Unlike the right and bottom checks, there is no rounding and no slack here.
     */
    public boolean isInBoundsTop(float y) {
        return this.mContentRect.top <= y;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    /**
     * Clamps each axis scale into its [min, max] range, then clamps the translation so the content
     * stays inside the rect, widened by the drag offsets mTransOffsetX and mTransOffsetY. The result is written back into
     * the given matrix.
     */
    public void limitTransAndScale(Matrix matrix, RectF vpRect) {
        float[] vals = this.matrixBuffer;
        matrix.getValues(vals);
        float transX = vals[2];
        float transY = vals[5];
        // In Android's matrix array, 0 and 4 are the scales and 2 and 5 are the translations.
        this.mScaleX = Math.min(Math.max(this.mMinScaleX, vals[0]), this.mMaxScaleX);
        this.mScaleY = Math.min(Math.max(this.mMinScaleY, vals[4]), this.mMaxScaleY);
        float width = 0.0f;
        float height = 0.0f;
        // A null rect counts as zero size, so the translation is bounded only by the drag offsets.
        if (vpRect != null) {
            width = vpRect.width();
            height = vpRect.height();
        }
        // For width 100, scale 2 and drag offset 0, transX is kept in [-100, 0].
        this.mTransX = Math.min(Math.max(transX, ((-width) * (this.mScaleX - 1.0f)) - this.mTransOffsetX), this.mTransOffsetX);
        // Y uses the opposite sign. For height 100, scale 2 and drag offset 0, transY is kept in [0, 100].
        this.mTransY = Math.max(Math.min(transY, (this.mScaleY - 1.0f) * height + this.mTransOffsetY), -this.mTransOffsetY);
        // Only the scale and translation entries are written back. Skew and perspective entries
        // keep the values read from the input.
        vals[2] = this.mTransX;
        vals[0] = this.mScaleX;
        vals[5] = this.mTransY;
        vals[4] = this.mScaleY;
        matrix.setValues(vals);
    }

    public float offsetBottom() {
        return this.mChartHeight - this.mContentRect.bottom;
    }

    public float offsetLeft() {
        return this.mContentRect.left;
    }

    public float offsetRight() {
        return this.mChartWidth - this.mContentRect.right;
    }

    public float offsetTop() {
        return this.mContentRect.top;
    }

    /**
     * The matrix is clamped as a copy in mMatrixTouch and then copied back, so mMatrixTouch and the
     * argument end up equal.
     */
    public Matrix refresh(Matrix matrix, View view, boolean invalidate) {
        // Working on mMatrixTouch means mScaleX, mScaleY, mTransX and mTransY are refreshed even
        // when the caller passes a different matrix.
        this.mMatrixTouch.set(matrix);
        limitTransAndScale(this.mMatrixTouch, this.mContentRect);
        if (invalidate) {
            view.invalidate();
        }
        matrix.set(this.mMatrixTouch);
        return matrix;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // With chart size 400x300 and offsets 10, 20, 30, 40 (left, top, right, bottom), the rect
        // becomes (10, 20, 370, 260).
        this.mContentRect.set(offsetLeft, offsetTop, this.mChartWidth - offsetRight, this.mChartHeight - offsetBottom);
    }

    /**
     * Read the four edge offsets before mChartHeight and mChartWidth change, because offsetRight
     * and offsetBottom depend on them. This keeps the margins across a resize.
     */
    public void setChartDimens(float newWidth, float newHeight) {
        float offsetLeft = offsetLeft();
        float offsetTop = offsetTop();
        float offsetRight = offsetRight();
        float offsetBottom = offsetBottom();
        this.mChartHeight = newHeight;
        this.mChartWidth = newWidth;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public void setDragOffsetX(float offset) {
        // The offset is given in dp and stored in pixels.
        this.mTransOffsetX = Utils.convertDpToPixel(offset);
    }

    public void setDragOffsetY(float offset) {
        this.mTransOffsetY = Utils.convertDpToPixel(offset);
    }

    public void setMaximumScaleX(float maxScaleX) {
        // 0 means no upper limit. The current matrix is clamped again right away.
        this.mMaxScaleX = maxScaleX == 0.0f ? Float.MAX_VALUE : maxScaleX;
        limitTransAndScale(this.mMatrixTouch, this.mContentRect);
    }

    public void setMaximumScaleY(float maxScaleY) {
        // As for X, 0 means no upper limit, and the current matrix is clamped again.
        this.mMaxScaleY = maxScaleY == 0.0f ? Float.MAX_VALUE : maxScaleY;
        limitTransAndScale(this.mMatrixTouch, this.mContentRect);
    }

    public void setMinimumScaleX(float minScaleX) {
        // The minimum never drops below 1, so the view can never zoom out past full size.
        this.mMinScaleX = minScaleX < 1.0f ? 1.0f : minScaleX;
        limitTransAndScale(this.mMatrixTouch, this.mContentRect);
    }

    public void setMinimumScaleY(float minScaleY) {
        // Same floor of 1 as for X.
        this.mMinScaleY = minScaleY < 1.0f ? 1.0f : minScaleY;
        limitTransAndScale(this.mMatrixTouch, this.mContentRect);
    }

    /**
     * Scales around (x, y), so that point stays fixed on screen. mMatrixTouch is not changed and
     * nothing is clamped. The result is in outputMatrix only.
     */
    public void zoom(float scaleX, float scaleY, float x, float y, Matrix outputMatrix) {
        outputMatrix.reset();
        outputMatrix.set(this.mMatrixTouch);
        outputMatrix.postScale(scaleX, scaleY, x, y);
    }

    /**
     * Compares the scale cached by the last limitTransAndScale, not the live matrix.
     */
    public boolean canZoomInMoreX() {
        return this.mScaleX < this.mMaxScaleX;
    }

    public boolean canZoomInMoreY() {
        return this.mScaleY < this.mMaxScaleY;
    }

    public boolean canZoomOutMoreX() {
        return this.mScaleX > this.mMinScaleX;
    }

    public boolean canZoomOutMoreY() {
        return this.mScaleY > this.mMinScaleY;
    }

    /**
     * Shifts the view so that point pts lands at the content's top-left corner, then clamps and
     * redraws.
     */
    public void centerViewPort(float[] pts, View view) {
        Matrix smatrix = this.mCenterViewPortMatrixBuffer;
        smatrix.reset();
        smatrix.set(this.mMatrixTouch);
        // For pts (150, 80) with left offset 20 and top offset 10, the matrix moves by (-130,
        // -70).
        smatrix.postTranslate(-(pts[0] - offsetLeft()), -(pts[1] - offsetTop()));
        refresh(smatrix, view, true);
    }

    public float contentBottom() {
        return this.mContentRect.bottom;
    }

    public float contentHeight() {
        return this.mContentRect.height();
    }

    public float contentLeft() {
        return this.mContentRect.left;
    }

    public float contentRight() {
        return this.mContentRect.right;
    }

    public float contentTop() {
        return this.mContentRect.top;
    }

    public float contentWidth() {
        return this.mContentRect.width();
    }

    public float getChartHeight() {
        return this.mChartHeight;
    }

    public float getChartWidth() {
        return this.mChartWidth;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(this.mContentRect.centerX(), this.mContentRect.centerY());
    }

    public RectF getContentRect() {
        // Returns the live rect, not a copy. Changing it changes the content area.
        return this.mContentRect;
    }

    public Matrix getMatrixTouch() {
        return this.mMatrixTouch;
    }

    public float getScaleX() {
        return this.mScaleX;
    }

    public float getScaleY() {
        return this.mScaleY;
    }

    public float getSmallestContentExtension() {
        // For a 300x200 content rect this gives 200.
        return Math.min(this.mContentRect.width(), this.mContentRect.height());
    }

    public boolean hasNoDragOffset() {
        // True only when neither offset is positive.
        return this.mTransOffsetX <= 0.0f && this.mTransOffsetY <= 0.0f;
    }

    public boolean isFullyZoomedOut() {
        return isFullyZoomedOutX() && isFullyZoomedOutY();
    }

    public boolean isFullyZoomedOutX() {
        // True only when fully zoomed out on X and the minimum scale is 1.
        return !(this.mScaleX > this.mMinScaleX) && !(this.mMinScaleX > 1.0f);
    }

    public boolean isFullyZoomedOutY() {
        return !(this.mScaleY > this.mMinScaleY) && !(this.mMinScaleY > 1.0f);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsBottom(float y) {
        // Same two-decimal cut as isInBoundsRight, but with no slack.
        return this.mContentRect.bottom >= ((int) (100.0f * y)) / 100.0f;
    }

    /**
     * Allows 1px of slack on the left edge.
     */
    public boolean isInBoundsLeft(float x) {
        return this.mContentRect.left <= x + 1.0f;
    }
}
