package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the touch matrix a, the content rectangle b and the full size (c_4 wide, d high). Scale
 * limits start at 1 for the minimum and Float.MAX_VALUE for the maximum.
 */
public class ViewPortHandler {
    protected final Matrix a = new Matrix();
    protected RectF b = new RectF();
    protected float c_4 = 0.0f;
    protected float d = 0.0f;
    private float e = 1.0f;
    private float f = Float.MAX_VALUE;
    private float g = 1.0f;
    private float h = Float.MAX_VALUE;
    private float i_2 = 1.0f;
    private float j = 1.0f;
    private float k = 0.0f;
    private float l = 0.0f;
    private float m = 0.0f;
    private float n = 0.0f;
    protected float[] o = new float[9];
    protected Matrix p = new Matrix();
    protected final float[] q = new float[9];

    public boolean A(float f) {
        // Cuts f to two decimals and allows 1px of slack. For example, f=299.567 becomes 299.56,
        // so a right edge of 298.6 still passes.
        return this.b.right >= ((int) (100.0f * f)) / 100.0f - 1.0f;
    }

    public boolean B(float f) {
        return this.b.top <= f;
    }

    public boolean C(float f) {
        return z(f) && A(f);
    }

    public boolean D(float f) {
        return B(f) && y(f);
    }

    /**
     * Clamps each axis scale into its [min, max] range, then clamps the translation so the content
     * stays inside the rect, widened by offsets m (x) and n (y). The result is written back into
     * the given matrix.
     */
    public void E(Matrix matrix, RectF vpRect) {
        float[] vals = this.q;
        matrix.getValues(vals);
        float transX = vals[2];
        float transY = vals[5];
        // In Android's matrix array, 0 and 4 are the scales and 2 and 5 are the translations.
        this.i_2 = Math.min(Math.max(this.g, vals[0]), this.h);
        this.j = Math.min(Math.max(this.e, vals[4]), this.f);
        float width = 0.0f;
        float height = 0.0f;
        // A null rect counts as zero size, so the translation is bounded only by m and n.
        if (vpRect != null) {
            width = vpRect.width();
            height = vpRect.height();
        }
        // For width 100, scale 2 and m 0, transX is kept in [-100, 0].
        this.k = Math.min(Math.max(transX, ((-width) * (this.i_2 - 1.0f)) - this.m), this.m);
        // Y uses the opposite sign. For height 100, scale 2 and n 0, transY is kept in [0, 100].
        this.l = Math.max(Math.min(transY, (this.j - 1.0f) * height + this.n), -this.n);
        vals[2] = this.k;
        vals[0] = this.i_2;
        vals[5] = this.l;
        vals[4] = this.j;
        matrix.setValues(vals);
    }

    public float F() {
        return this.d - this.b.bottom;
    }

    public float G() {
        return this.b.left;
    }

    public float H() {
        return this.c_4 - this.b.right;
    }

    public float I() {
        return this.b.top;
    }

    /**
     * The matrix is clamped as a copy in a and then copied back, so a and the argument end up
     * equal.
     */
    public Matrix J(Matrix matrix, View view, boolean invalidate) {
        this.a.set(matrix);
        E(this.a, this.b);
        if (invalidate) {
            view.invalidate();
        }
        matrix.set(this.a);
        return matrix;
    }

    public void K(float scaleX, float scaleY, float scaleChartX, float scaleChartY) {
        this.b.set(scaleX, scaleY, this.c_4 - scaleChartX, this.d - scaleChartY);
    }

    /**
     * Read the four edge offsets before d and c_4 change, because H and F depend on them. This
     * keeps the margins across a resize.
     */
    public void L(float newWidth, float newHeight) {
        float offsetLeft = G();
        float offsetTop = I();
        float offsetRight = H();
        float offsetBottom = F();
        this.d = newHeight;
        this.c_4 = newWidth;
        K(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public void M(float dy) {
        this.m = Utils.convertDpToPixel(dy);
    }

    public void N(float dx) {
        this.n = Utils.convertDpToPixel(dx);
    }

    public void O(float maxScaleX) {
        // 0 means no upper limit. The current matrix is clamped again right away.
        this.h = maxScaleX == 0.0f ? Float.MAX_VALUE : maxScaleX;
        E(this.a, this.b);
    }

    public void P(float maxScaleY) {
        this.f = maxScaleY == 0.0f ? Float.MAX_VALUE : maxScaleY;
        E(this.a, this.b);
    }

    public void Q(float minScaleX) {
        // The minimum never drops below 1, so the view can never zoom out past full size.
        this.g = minScaleX < 1.0f ? 1.0f : minScaleX;
        E(this.a, this.b);
    }

    public void R(float minScaleY) {
        this.e = minScaleY < 1.0f ? 1.0f : minScaleY;
        E(this.a, this.b);
    }

    public void S(float scaleX, float scaleY, float x, float y, Matrix outputMatrix) {
        outputMatrix.reset();
        outputMatrix.set(this.a);
        outputMatrix.postScale(scaleX, scaleY, x, y);
    }

    public boolean a() {
        return this.i_2 < this.h;
    }

    public boolean b() {
        return this.j < this.f;
    }

    public boolean c() {
        return this.i_2 > this.g;
    }

    public boolean d() {
        return this.j > this.e;
    }

    /**
     * Shifts the view so that point pts lands at the content's top-left corner, then clamps and
     * redraws.
     */
    public void e(float[] pts, View view) {
        Matrix smatrix = this.p;
        smatrix.reset();
        smatrix.set(this.a);
        smatrix.postTranslate(-(pts[0] - G()), -(pts[1] - I()));
        J(smatrix, view, true);
    }

    public float f() {
        return this.b.bottom;
    }

    public float g() {
        return this.b.height();
    }

    public float h() {
        return this.b.left;
    }

    public float i() {
        return this.b.right;
    }

    public float j() {
        return this.b.top;
    }

    public float k() {
        return this.b.width();
    }

    public float l() {
        return this.d;
    }

    public float m() {
        return this.c_4;
    }

    public MPPointF n() {
        return MPPointF.getInstance(this.b.centerX(), this.b.centerY());
    }

    public RectF o() {
        return this.b;
    }

    public Matrix p() {
        return this.a;
    }

    public float q() {
        return this.i_2;
    }

    public float r() {
        return this.j;
    }

    public float s() {
        return Math.min(this.b.width(), this.b.height());
    }

    public boolean t() {
        // True only when neither offset is positive.
        return this.m <= 0.0f && this.n <= 0.0f;
    }

    public boolean u() {
        return v() && w();
    }

    public boolean v() {
        // True only when fully zoomed out on X and the minimum scale is 1.
        return !(this.i_2 > this.g) && !(this.g > 1.0f);
    }

    public boolean w() {
        return !(this.j > this.e) && !(this.e > 1.0f);
    }

    public boolean x(float x, float y) {
        return C(x) && D(y);
    }

    public boolean y(float y) {
        // Same two-decimal cut as A, but with no slack.
        return this.b.bottom >= ((int) (100.0f * y)) / 100.0f;
    }

    /**
     * Allows 1px of slack on the left edge.
     */
    public boolean z(float x) {
        return this.b.left <= x + 1.0f;
    }
}
