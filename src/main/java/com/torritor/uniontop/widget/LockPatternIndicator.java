/*
 * Small 3 x 3 grid of circles mirroring a lock pattern: unselected dots are drawn outlined, dots
 * named in setIndicator are drawn filled. The dots are built once in the constructor and
 * afterwards only moved, so each keeps its index and state across layouts. onMeasure recomputes
 * the sizes from the square view and repositions the dots, and onDraw paints each dot by its
 * state. reset and setIndicator change states and request a redraw through postInvalidate.
 */
package com.torritor.uniontop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torritor.uniontop.R;

import java.util.List;

public class LockPatternIndicator extends View {
    private Paint normalPaint; // 普通状态下的圆圈画笔
    private Paint selectedPaint; // 选中状态下的圆圈画笔
    /**
     * Row-major: dots[i][j] gets index i * 3 + j + 1, so 1 to 9, matched against
     * LockPatternView.Cell indices.
     */
    private Dot[][] dots = new Dot[3][3];

    private int viewWidth;
    private int viewHeight;
    private int cellHeight;
    private int cellWidth;
    /**
     * Kept clear on every side so stroked circles at the edges are not clipped.
     */
    private int padding = 2; // 内边距 用于view 内容溢出控制
    private int cellRadius;

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before any measure, so sizes come from a width and height of 0; onMeasure
        // recomputes them and moves the existing dots.
        init();
    }

    private void drawDots(Canvas canvas) {
        for (int i = 0; i < dots.length; i++) {
            for (int j = 0; j < dots[i].length; j++) {
                // Dots in any other state are not drawn.
                if (dots[i][j].getState() == Dot.STATUS_NO_FINGER) {
                    canvas.drawCircle(dots[i][j].getCenterX(), dots[i][j].getCenterY(), cellRadius, normalPaint);
                } else if (dots[i][j].getState() == Dot.STATUS_FINGER_ON) {
                    canvas.drawCircle(dots[i][j].getCenterX(), dots[i][j].getCenterY(), cellRadius, selectedPaint);
                }
            }
        }
    }

    private void init() {
        calculateSizes();
        initPaints();
        layoutDots();
    }

    /**
     * 创建dots
     */
    private void layoutDots() {
        int appendDistance = cellWidth + cellWidth / 2 - cellRadius;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                dots[i][j] = new Dot(cellRadius + padding + j * appendDistance, cellRadius + padding + i * appendDistance, i * 3 + j + 1);
            }
        }
    }

    /**
     * 设置画笔
     */
    private void initPaints() {
        normalPaint = new Paint();
        normalPaint.setColor(getResources().getColor(R.color.grey_light));
        normalPaint.setStrokeWidth(3.0f);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setAntiAlias(true);
        selectedPaint = new Paint();
        selectedPaint.setColor(getResources().getColor(R.color.blue_light));
        selectedPaint.setStrokeWidth(3.0f);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
    }

    /**
     * 计算各项数值
     */
    private void calculateSizes() {
        // Radius is an eighth of the inner width in integer steps: width 160 gives (156 / 4) / 2 =
        // 19, and cellWidth 52.
        cellRadius = (viewWidth - padding * 2) / 4 / 2;
        cellHeight = (viewHeight - padding * 2) / 3;
        cellWidth = (viewWidth - padding * 2) / 3;
    }

    /**
     * 更新dots的位置
     */
    private void updateDotPositions() {
        // Step is one and a half cells minus a radius: for width 160, 52 + 26 - 19 = 59, so
        // centres fall at 21, 80 and 139 and the last circle ends at 158, inside the 2 px padding.
        int appendDistance = cellWidth + cellWidth / 2 - cellRadius;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                dots[i][j].setCenterX(cellRadius + padding + j * appendDistance);
                dots[i][j].setCenterY(cellRadius + padding + i * appendDistance);
            }
        }
    }

    public void reset() {
        for (int i = 0; i < dots.length; i++) {
            for (int j = 0; j < dots[i].length; j++) {
                dots[i][j].setState(Dot.STATUS_NO_FINGER);
            }
        }
        // postInvalidate queues the redraw on the UI thread, so reset may be called from any
        // thread.
        postInvalidate(); // 在非UI线程中等同于invalidate()  避免不能刷新屏幕
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Positions use the width for both axes, so a non-square size is rejected.
        if (viewWidth != viewHeight) {
            throw new IllegalArgumentException("the width must be equals height");
        }
        calculateSizes();
        updateDotPositions();
        invalidate();
    }

    /**
     * 设置选中的小圆点
     */
    public void setIndicator(List<LockPatternView.Cell> cellList) {
        // Only turns dots on; dots absent from the list keep their state, so reset clears an
        // earlier pattern. Cells with an index outside 1 to 9 match nothing.
        for (LockPatternView.Cell cell : cellList) {
            for (int i = 0; i < dots.length; i++) {
                for (int j = 0; j < dots[i].length; j++) {
                    if (cell.getIndex() == dots[i][j].getIndex()) {
                        dots[i][j].setState(Dot.STATUS_FINGER_ON);
                    }
                }
            }
        }
        postInvalidate(); // 在非UI线程中等同于invalidate()  避免不能刷新屏幕
    }

    /**
     * dot class
     */
    public class Dot {
        /**
         * onDraw handles only these two states, and each dot starts as STATUS_NO_FINGER.
         */
        private final static int STATUS_NO_FINGER = 0; // dot 状态 -- 未按下
        private final static int STATUS_FINGER_ON = 1; // dot 状态  -- 按下
        private int state = STATUS_NO_FINGER;
        private int centerX = 0;
        private int centerY = 0;
        private int index = 0;

        public Dot(int centerX, int centerY, int index) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public int getState() {
            return state;
        }

        public int getCenterX() {
            return centerX;
        }

        public int getCenterY() {
            return centerY;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setCenterX(int x) {
            this.centerX = x;
        }

        public void setCenterY(int y) {
            this.centerY = y;
        }
    }


}
