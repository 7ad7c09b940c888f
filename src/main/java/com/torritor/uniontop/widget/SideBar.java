/*
 * Draws a vertical strip of index letters and lets the user slide a finger along it to pick one.
 * onDraw spaces the letters at a fixed row height, shrinking the rows when they would not fit, and
 * highlights the entry at currentIndex with a filled circle. dispatchTouchEvent converts the touch
 * Y into a letter index, reports changes during a drag to the registered listener, and places an
 * optional TextView beside the touched row to show the letter. That placement uses the row height
 * computed by the latest onDraw, so the popup relies on the view having been drawn first.
 */
package com.torritor.uniontop.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritor.uniontop.util.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {
    /**
     * Replaced wholesale by setLetterList, which stores the list it is given rather than a copy.
     */
    private List<String> letterList = new ArrayList<>();// 显示的字母表
    // -1为不显示
    private int currentIndex = -1;// 当前index
    private Paint textPaint = new Paint();// 字体
    private Paint circlePaint = new Paint();// 圆形
    private TextView textDialog;//提示
    /**
     * The last specs passed to onMeasure, saved so setLetterList can rerun the measurement. Both
     * are zero until the first measure pass.
     */
    private int widthMeasureSpec;//测量宽度
    private int HeightMeasureSpec;//测量高度
    public interface OnTouchingLetterChangedListener {
        /**
         * 当字符改变触发
         *
         * @param s
         */
        void onTouchingLetter(String s);
    }

    public SideBar(Context context) {
        super(context);
    }


    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * 显示字母的显示框
     *
     * @param textView
     */
    public void setTextView(TextView textView) {
        this.textDialog = textView;
    }

    public List<String> getLetterList() {
        if (letterList==null)
            return  new ArrayList<>();
        return letterList;
    }


    /**
     * index must lie within letterList and textDialog must be non-null; every caller checks both.
     * The popup is moved only when the parent is a RelativeLayout. For example, with 40 px rows,
     * index 2, parent Y 0, top 100 and a popup 86 px tall, the row baseline is 40*2+40+0+100 =
     * 220, so topMargin becomes 220-43-10 = 167.
     */
    private void setTextDialog(int index) {
        String currentword = letterList.get(index);
        textDialog.setVisibility(View.VISIBLE);
        textDialog.setText(currentword);
        //设置TextDialog的Y轴坐标
        if (getParent() instanceof  RelativeLayout&&textPaint!=null){
            int ThisHeight=(int)(mItemHeight*index+ mItemHeight+((RelativeLayout) getParent()).getY()+getTop());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textDialog.getLayoutParams();
            int height = textDialog.getHeight();
            //尚未测量出高度时使用默认的43dp
            if (height==0){
                height= DimensionUtils.dpToPx(43);
            }
            layoutParams.topMargin=ThisHeight-height/2-mItemHeight/4;//设置margin
            textDialog.setLayoutParams(layoutParams);//设置布局属性
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldIndex = currentIndex;// 上一次点击的位置
        final OnTouchingLetterChangedListener listener = touchingLetterListener;
        // Maps Y proportionally onto the list. For example, height 520, 26 letters and y 130 give
        // 130/520*26 = 6.5, truncated to 6. Touches far enough beyond the view give indices
        // outside 0..size-1, which each branch filters out.
        final int touchIndex= (int) (y / getHeight() * letterList.size());//获取当前点击的位置,

        switch (action) {
            // Lifting the finger only hides the popup. currentIndex is kept, so the last letter
            // stays highlighted.
            case MotionEvent.ACTION_UP:
                if (textDialog!=null){
                    textDialog.setVisibility(GONE);
                }
                break;
            // A press shows the popup but neither notifies the listener nor changes the highlight;
            // those happen only on move.
            case MotionEvent.ACTION_DOWN:
                if (textDialog!=null && touchIndex >= 0 && touchIndex < letterList.size()){
                    //如果文本框不为空,调用此方法显示文本框
                    setTextDialog(touchIndex);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Work is done only when the finger enters a different row, so the listener fires
                // once per letter crossed rather than on every move event.
                if (oldIndex != touchIndex) {
                    //当当前位置发生变化时触发
                    if (touchIndex >= 0&&touchIndex<letterList.size()) {
                        if (listener != null) {
                            listener.onTouchingLetter(letterList.get(touchIndex));
                        }
                        //设置时间时,防止闪烁
                        if (event.getEventTime()-event.getDownTime()>80){
                            if (textDialog!=null){
                                //如果文本框不为空,调用此方法显示文本框
                                setTextDialog(touchIndex);
                            }
                        }
                        currentIndex = touchIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Because super is never called, OnTouchListeners and onTouchEvent do not run. Returning
        // true claims every event of the gesture.
        return true;
    }

    private int mItemHeight;//字体高度
    private String bgColor="#017EBA";//侧边栏选中后的背景颜色
    private OnTouchingLetterChangedListener touchingLetterListener;//点击事件
    //绘制侧边栏
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();// 获取对应宽度
        int height = getHeight();// 获取对应高度
        // Rows default to 20 dp. When the rows plus half a row exceed the height, the height is
        // split evenly instead: 40 px rows for 26 letters need 1040+20 px, so in a 600 px view
        // each row becomes 600/26 = 23 px.
        mItemHeight=DimensionUtils.dpToPx(20);
        if (mItemHeight*letterList.size()+mItemHeight/2>height){
            //超出高度
            mItemHeight=height/letterList.size();
        }
        // Both paints are reset at the end of each pass, so every style setting is reapplied per
        // letter and the selected styling never carries over to the next letter.
        for (int i = 0; i < letterList.size(); i++) {
            //绘制侧边栏上搜索索引的字
            String word = letterList.get(i);
            textPaint.setColor(Color.parseColor("#000000"));// 设置颜色
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);// 设置字体
            textPaint.setAntiAlias(true);// 设置抗锯齿
            textPaint.setTextSize(25);
            //选中后绘制圆的颜色
            circlePaint.setColor(Color.parseColor("#00000000"));
            circlePaint.setTypeface(Typeface.DEFAULT_BOLD);// 设置字体
            circlePaint.setAntiAlias(true);// 设置抗锯齿
            // Each letter is centred horizontally, and its baseline sits at the bottom of its row,
            // one row height below the row's top.
            float xPos = width / 2 - textPaint.measureText(word) / 2;
            float yPos = mItemHeight * i + mItemHeight;
            if (i == currentIndex) {//设置选中后的颜色
                textPaint.setFakeBoldText(true);// 设置是否为粗体文字
                textPaint.setColor(Color.parseColor("#FFFFFF"));
                circlePaint.setColor(Color.parseColor(bgColor));
            }
            Rect textRect = new Rect();
            // Only the first character's bounds are measured. The circle, with a radius of a
            // quarter of the width, is centred half that glyph's height above the baseline.
            textPaint.getTextBounds(word,0,1,textRect);
            //绘制圆
            canvas.drawCircle(width / 2, yPos - textRect.height() / 2, width / 2 / 2, circlePaint);
            //绘制字
            canvas.drawText(word, xPos, yPos, textPaint);
            textPaint.reset();
            circlePaint.reset();
        }

    }
    //设置背景颜色
    public void setBgColor(String color) {
        bgColor=color;
    }

    //调用侧边栏的测量方法
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken as given. The height becomes 20 dp per letter plus 10 dp, capped at
        // the parent's suggested size: 26 letters at 40 px plus 20 px want 1060 px, so a 900 px
        // spec gives 900.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec=widthMeasureSpec;
        this.HeightMeasureSpec=heightMeasureSpec;
        // 获取父控件传过来的 建议 宽度宽度和高度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (letterList==null||letterList.isEmpty()){
            setMeasuredDimension(width,height);
        }else {
            //Text条目高度
            int itemHeight=DimensionUtils.dpToPx(20);
            //计算默认高度,这里根据默认的文字高度
            int defaultHeight=itemHeight*letterList.size()+DimensionUtils.dpToPx(10);
            //最后的高度进行判断
            int realHeight=defaultHeight>height?height:defaultHeight;
            // 自己计算宽高
            setMeasuredDimension(width, realHeight);
        }
    }

    //设置当前选择位置
    @SuppressLint("WrongCall")
    public void setChoose(int choose) {
        // There is no range check; an index outside the list simply highlights nothing, and -1
        // clears the highlight.
        currentIndex = choose;
        invalidate();
    }

    /**
     * 向外公开的方法,重新设置列表值
     *
     * @param letterList 重新赋值
     */
    @SuppressLint("WrongCall")
    public void setLetterList(List<String> letterList) {
        // Remeasures with the saved specs so the measured height updates at once, then requests a
        // full layout pass so the parent applies it. Before the first measure the saved specs are
        // zero.
        this.letterList = letterList;
        invalidate();
        //这里判断宽度
        onMeasure(widthMeasureSpec,HeightMeasureSpec);
        requestLayout();
    }
    //提供向外部滑动的接口修改后的值
    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.touchingLetterListener = onTouchingLetterChangedListener;
    }


}
