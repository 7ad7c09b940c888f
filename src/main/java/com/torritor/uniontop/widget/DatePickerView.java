/*
 * Vertical wheel picker that draws a list of strings around a selected centre item, with
 * neighbours shrinking and fading as they get farther from the centre. Finger drags add to
 * scrollOffset in onTouchEvent. Each time the offset passes half an item spacing, one spacing is
 * taken back off it. In loop mode the list is also rotated and selectedIndex stays put; in
 * non-loop mode selectedIndex moves. On release a Timer task posts to the handler every 10 ms; the
 * handler walks the offset back to zero and then reports the selection. Drawing waits for the
 * first onMeasure, which sets the text sizes from the view height.
 */
package com.torritor.uniontop.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torritor.uniontop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {

    /**
     * 选中的位置
     */
    private int selectedIndex;

    private Context context;

    /**
     * 绘制选中item的画笔
     */
    private Paint selectedPaint;

    /**
     * 绘制未选中item的画笔
     */
    private Paint unselectedPaint;

    /**
     * 选中的文字的颜色
     */
    private int selectedColor;

    /**
     * 数据
     */
    private List<String> data;
    /**
     * 控件的宽高
     */
    private int viewHeight, viewWidth;
    /**
     * 最后手指触摸的位置
     */
    private float lastTouchY;
    /**
     * 滚动的距离
     */
    private float scrollOffset;
    /**
     * 选中的变化回调接口
     */
    private OnSelectListener onSelectListener;

    /**
     * 选中效果的最大的文字大小
     */
    private float maxTextSize;

    /**
     * 选中效果的最小的文字大小 （未选中的）
     */
    private float minTextSize;

    /**
     * 选中效果的最大的文字透明度
     */
    private float maxAlpha;

    /**
     * 选中效果的最小的文字透明度（未选中的）
     */
    private float minAlpha;
    /**
     * 自动回滚到中间的定时器
     */
    private Timer timer;
    private ScrollTask scrollTask;
    /**
     * 是否已测量，测量后才绘制
     */
    private boolean measured;
    /**
     * 是无限循环的吗
     */
    private boolean isLoop;


    /**
     * 能滚动
     */
    private boolean canScroll;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.isLoop = true;
        this.maxTextSize = 80;
        this.minTextSize = 40;
        this.maxAlpha = 255;
        this.minAlpha = 120;
        this.scrollOffset = 0;
        this.measured = false;
        this.canScroll = true;
        this.context = context;

        // The first attribute of the DatePickerView styleable gives the selected colour, with a
        // colour resource as fallback; the text sizes set above are replaced in onMeasure.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DatePickerView, 0, 0);
        try {
            selectedColor = array.getColor(0, context.getResources().getColor(R.color.text_dark_blue));
        } finally {
            array.recycle();
        }
        // Must come after the colour is read, since initPaints copies selectedColor into
        // selectedPaint; it also creates the timer and an empty data list.
        initPaints();
    }


    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 设置滚动的数据
     *
     * @param data 待滚动的数据
     */
    public void setData(List<String> data) {

        // The list is stored without copying, so in loop mode the caller's own list is rotated in
        // place. Example: 12 items give a starting selectedIndex of 3.
        this.data = data;
        //默认选中数据四分之一处的值
        this.selectedIndex = data.size() / 4;
        invalidate();
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * handler 处理滚动效果
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (Math.abs(scrollOffset) < 10) {
                scrollOffset = 0;
                // Only the message that still finds scrollTask set cancels it and notifies, so
                // messages queued after the cancel just redraw.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 10;
            }
            invalidate();
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With scrolling disabled the event is not passed on and false is returned, so the view
        // takes no touch input.
        return canScroll && super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //测量完成后才绘制
        if (measured) {

            drawSelected(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        //最大文字的尺寸
        maxTextSize = viewHeight / 7.0f;
        //最小文字的尺寸
        minTextSize = maxTextSize / 2.2f;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                onActionDown(event);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //当前的偏移量
                scrollOffset += (event.getY() - lastTouchY);
                // Half a spacing is the switch point; in the 700 px example about 64 px of
                // downward drag brings the previous item to the centre.
                if (scrollOffset > minTextSize * 2.8f / 2) {
                    //向下滑动超过半个item
                    if (!isLoop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    } else {
                        if (!isLoop) {
                            selectedIndex--;
                        }
                    }
                    // In loop mode the last item moves to the front, so the centre index now holds
                    // the previous value; in non-loop mode this does nothing and the index change
                    // above does the work.
                    moveLastToFirst();

                    // Taking one spacing off keeps the new centre item where the drag left it,
                    // e.g. an offset of 70 becomes 70 - 127 = -57.
                    scrollOffset -= minTextSize * 2.8f;

                } else if (scrollOffset < minTextSize * -2.8f / 2) {
                    //向上滑动超过半个item
                    if (selectedIndex == data.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    } else {
                        if (!isLoop) {
                            selectedIndex++;
                        }
                    }
                    moveFirstToLast();
                    scrollOffset += minTextSize * 2.8f;
                }
                lastTouchY = event.getY();
                invalidate();

                break;
            }
            case MotionEvent.ACTION_UP: {
                onActionUp();
            }
        }
        return true;
    }

    private void onActionDown(MotionEvent event) {
        // A new touch stops any running settle animation so it does not fight the finger.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void onActionUp() {
        // A touch without movement needs no settle, and no selection is reported.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(handler);
        // Starts at once and repeats every 10 ms until the handler cancels the task.
        timer.schedule(scrollTask, 0, 10);
    }


    private void drawSelected(Canvas canvas) {
        // A quarter of the view height is the fade range: in the 700 px example an item 127 px
        // away gets factor 1 - (127/175)^2, about 0.47, so size about 71 and alpha about 183.
        float sizeOffset = getScaleFactor(viewHeight / 4f, scrollOffset);
        //根据偏移情况重新设置大小
        selectedPaint.setTextSize(sizeOffset * (maxTextSize - minTextSize) + minTextSize);
        //根据偏移情况设置透明度
        selectedPaint.setAlpha((int) (sizeOffset * (maxAlpha - minAlpha) + minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom puts the text's vertical centre at
        // y rather than its baseline.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(data.get(selectedIndex), x, baseline, selectedPaint);
        //绘制选中值上面的部分
        for (int i = 1; selectedIndex - i >= 0; i++) {
            drawItem(canvas, i, -1);//绘制-1
        }
        //绘制选中值下面的部分。
        for (int i = 1; selectedIndex + i < data.size(); i++) {
            drawItem(canvas, i, 1);//绘制1
        }
    }

    /**
     * @param canvas    绘制其他item用的canvas
     * @param offset    偏移几个
     * @param direction 方向，-1为上方，1为下方
     */
    private void drawItem(Canvas canvas, int offset, int direction) {
        // Distance from the centre is offset spacings shifted by the drag; with direction -1 a
        // downward drag brings items above closer.
        float itemOffset = minTextSize * 2.8f * offset + scrollOffset * direction;
        float sizeOffset = getScaleFactor(viewHeight / 4f, itemOffset);
        //根据偏移情况重新设置大小
        unselectedPaint.setTextSize(sizeOffset * (maxTextSize - minTextSize) + minTextSize);
        //根据偏移情况设置透明度
        unselectedPaint.setAlpha((int) (sizeOffset * (maxAlpha - minAlpha) + minAlpha));
        float y = (float) (viewHeight / 2.0 + direction * itemOffset);
        Paint.FontMetricsInt fmi = unselectedPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(data.get(selectedIndex + direction * offset), (float) (viewWidth / 2.0), baseline, unselectedPaint);
    }

    private void initPaints() {
        timer = new Timer();
        data = new ArrayList<>();

        this.selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(selectedColor);

        this.unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        unselectedPaint.setColor(Color.parseColor("#333333"));


    }

    /**
     * Moving the first value to the end leaves selectedIndex pointing at the next value in the
     * list.
     */
    private void moveFirstToLast() {
        if (isLoop) {
            String first = data.get(0);
            data.remove(0);
            data.add(first);
        }

    }

    private void moveLastToFirst() {
        if (isLoop) {
            String last = data.get(data.size() - 1);
            data.remove(data.size() - 1);
            data.add(0, last);
        }

    }

    /**
     * 根据数值计算关于距离中心点的系数
     *
     * @param distance       基准距离（用来放大或缩小变化关系的）
     * @param distanceOffset 偏移的距离
     * @return 不小于0 的结果
     */
    private float getScaleFactor(float distance, float distanceOffset) {
        // Offset 0 gives 1, half the distance gives 0.75, and the full distance or more gives 0.
        float factor = (float) (1 - Math.pow(distanceOffset / distance, 2));
        return factor < 0 ? 0 : factor;
    }

    /**
     * Called when a settle finishes; setSelected does not call it.
     */
    private void notifySelected() {
        if (onSelectListener != null) {
            onSelectListener.onSelect(data.get(selectedIndex));
        }
    }

    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Runs on the Timer thread and only posts a message, so all state changes happen on
            // the handler's thread.
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * 选择监听接口
     */
    public interface OnSelectListener {
        /**
         * 获取回调值
         *
         * @param text 回调的值
         */
        void onSelect(String text);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 设置当前选中
     */
    public void setSelected(int selected) {
        selectedIndex = selected;
        //当前中间的位置
        if (isLoop) {
            // Loop mode rotates the chosen value to data.size() / 2; e.g. size 10 and selected 8
            // give distance -3, three moveFirstToLast calls and selectedIndex 5. Non-loop mode
            // uses the index as given.
            int distance = data.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveFirstToLast();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveLastToFirst();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelected(String selected) {
        // The first equal entry wins; with no match nothing changes.
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).equals(selected)) {
                setSelected(index);
                break;
            }
        }
    }
}
