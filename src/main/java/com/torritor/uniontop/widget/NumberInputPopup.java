/*
 * A numeric keypad in a PopupWindow that edits a number, mirrors it into a caller-supplied
 * TextView, and hands the result to a QuantityListener when the popup is dismissed. With
 * ProductFlags.isIndustryEnabled() off, it edits one string, inputText. With it on, it edits two
 * values, volume and meter, and two tabs choose between them through unitMode. The constructors
 * fill the starting state and call setupViews, which inflates the layout, sizes the window and
 * wires every key; refresh re-runs setupViews and resets that state. Each digit goes through
 * DigitClickListener, which validates before storing, and dismiss validates once more before
 * reporting.
 */
package com.torritor.uniontop.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.percent.PercentRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;

public class NumberInputPopup extends PopupWindow {

	// PopupWindow尺寸
	/**
	 * 获取View的高度
	 */
	public int getPopupHeight() {
		// Four fifths of the width without the industry flag and equal to the width with it; both
		// are set in setupViews.
		return popupHeight;
	}

	/***
	 * 获取View的宽度
	 */
	public int getPopupWidth() {
		return popupWidth;
	}

	/**
	 * Both constructors overwrite this default; a digit that would push the parsed value above it
	 * is ignored.
	 */
	private double maxValue = 9999;

	// 是否编辑过键盘值
	private boolean edited;

	private int popupWidth;

	private int popupHeight;

	/**
	 * The caller's label, rewritten after every accepted key; in industry mode without the sales
	 * ratio flag, setupViews also parses its text as volume/meter.
	 */
	private TextView display;

	private Button digitButton0;

	private Button digitButton1;

	private Button digitButton2;

	private Button digitButton3;

	private Button digitButton4;

	private Button digitButton5;

	private Button digitButton6;

	private Button digitButton7;

	private Button digitButton8;

	private Button digitButton9;

	private Button cancelButton;

	private Button clearButton;

	private Button dotButton;

	private View contentView;

	private Context context;

	private LayoutInflater inflater;

	/**
	 * Notified only from dismiss, and only after a key press has set edited.
	 */
	private QuantityListener listener;

	private boolean readOnly;

	/**
	 * 最大显示多少位数字增加限制
	 */
	private String limit = "10";

	/** Decimals allowed; null = the configured quantity decimals. */
	private String decimalLength;

	/** 数量输入处理监听接口对象 */
	public interface QuantityListener {

		/**
		 * 确定回调处理方法
		 *
		 * @param value
		 *            新值
		 */
		void onValueChanged(float value);

		/**
		 * 确定回调处理方法
		 *
		 * @param originalVolume
		 *            原来的布匹匹数
		 * @param originalMeter
		 *            原来的布匹长度
		 * @param volumeValue
		 *            布匹匹数
		 * @param meterValue
		 *            布匹长度
		 * @param maxVolume
		 *            最大布匹匹数
		 * @param maxMeter
		 *            最大布匹长度
		 * @param pieceCount
		 *            布匹件数
		 * @param pieceLength
		 *            件长度
		 */
		void onConfirm(String originalVolume, String originalMeter, String volumeValue, String meterValue,
				String maxVolume, String maxMeter, int pieceCount, int pieceLength);

	}

	/**
	 * 输入框输入数值
	 */
	private String inputText;

	/**
	 * 布匹匹数
	 */
	private String volumeValue;

	/**
	 * Kept unchanged so onConfirm can report both the starting and the edited volume.
	 */
	private String originalVolume;

	/**
	 * 最大匹布长度
	 */
	private String maxMeter;

	/**
	 * 最大布匹匹数
	 */
	private String maxVolume;

	/**
	 * 布匹长度
	 */
	private String meterValue;

	/**
	 * The starting meter, or the piece count when the sales ratio flag is on.
	 */
	private String originalMeter;

	/**
	 * 布匹件数
	 */
	private int pieceCount;

	/**
	 * 件长度
	 */
	private int pieceLength;

	/**
	 * While true, the next digit in volume mode replaces the value instead of appending to it; the
	 * first digit clears it, and choosing the meter tab sets it again.
	 */
	private boolean volumeFirstInput;

	/**
	 * Same role for meter mode; while it is true, the dot key also restarts the meter from 0.
	 */
	private boolean meterFirstInput;

	/**
	 * input mode: volume | meter
	 */
	private String unitMode;

	private Button volumeTab;

	private TextView volumeText;

	private Button meterTab;

	private TextView meterText;

	/**
	 * 构造方法
	 *
	 * @param context
	 *            上下文
	 * @param showLabel
	 *            显示文本
	 */
	public NumberInputPopup(Context context, TextView showLabel, double maxValue, boolean readOnly) {
		// Single-value form: only the label, the bound and the flag are stored before setupViews
		// runs.
		super(context);

		this.context = context;
		inflater = LayoutInflater.from(context);
		this.display = showLabel;
		this.maxValue = maxValue;
		this.readOnly = readOnly;
		volumeFirstInput = true;
		meterFirstInput = true;
		setupViews(false);
	}

	public NumberInputPopup(Context context, TextView showText, String volume, String meter, String pieceCount,
			String maxVolume, String maxMeter, int count, int length, double maxValue) {
		super(context);

		this.context = context;
		inflater = LayoutInflater.from(context);
		this.display = showText;
		this.maxValue = maxValue;

		volumeFirstInput = true;
		meterFirstInput = true;
		// Current and original values come from the same DecimalUtils.multiply call by one, so
		// they start as equal strings.
		volumeValue = DecimalUtils.multiply("1", volume);
		originalVolume = DecimalUtils.multiply("1", volume);
		this.maxMeter = maxMeter;
		this.maxVolume = maxVolume;
		// With the sales ratio flag on, the meter slot holds the pieceCount string and the meter
		// argument is not read.
		if (ProductFlags.isIndustryWithSalesRatio()) {
			meterValue = DecimalUtils.multiply("1", pieceCount);
			originalMeter = DecimalUtils.multiply("1", pieceCount);
		} else {
			meterValue = DecimalUtils.multiply("1", meter);
			originalMeter = DecimalUtils.multiply("1", meter);
		}
		this.pieceCount = count;
		this.pieceLength = length;

		setupViews(false);
	}

	/**
	 * 初使化显示组件
	 */
	private void setupViews(boolean refresh) {
		// The refresh flag picks the alternate wan layout; the ids looked up below must exist in
		// whichever layout is inflated.
		if (ProductFlags.isIndustryEnabled()) {
			if (refresh) {
				contentView = inflater.inflate(R.layout.modal_profit_number_wan_input, null);
			} else {
				contentView = inflater.inflate(R.layout.modal_profit_number_input, null);
			}

			volumeText = contentView.findViewById(R.id.popup_profit_number_volume_unit);
			meterText = contentView.findViewById(R.id.popup_profit_number_meter_unit);
			// These are set before the label is parsed below, so in that case they keep the
			// earlier values until a key updates them.
			volumeText.setText(volumeValue);
			meterText.setText(meterValue);
		} else {
			if (refresh) {
				contentView = inflater.inflate(R.layout.modal_number_wan_input, null);
			} else {
				contentView = inflater.inflate(R.layout.modal_number_input, null);
			}
		}

		// 初始化输入值
		if (ProductFlags.isIndustryEnabled()) {
			if (!ProductFlags.isIndustryWithSalesRatio()) {
				// The label must hold text of the form volume/meter, as the keys below write it;
				// without a slash, index 1 throws ArrayIndexOutOfBoundsException. For example,
				// 3/12.5 gives volume 3 and meter 12.5.
				String[] volumeAndMeter = display.getText().toString().split("/");
				volumeValue = volumeAndMeter[0];
				meterValue = volumeAndMeter[1];
			}
		} else {
			// Single input restarts at 0 on every setup, so the first digit replaces it instead of
			// appending.
			inputText = "0";
		}

		// With edited reset, dismissing before any key press reports nothing.
		edited = false;
		unitMode = "volume";

		setContentView(contentView);
		// 设置背景
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
		setFocusable(true);

		// 获取屏幕尺寸
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		if (!ProductFlags.isIndustryEnabled()) {
			// Integer arithmetic divides first: a 1080-pixel-wide screen gives 1080/3*2 = 720 wide
			// and 720/5*4 = 576 high.
			popupWidth = (wm.getDefaultDisplay().getWidth()) / 3 * 2;
			popupHeight = popupWidth / 5 * 4;
			setWidth(popupWidth);
			setHeight(popupHeight);
		} else {

			popupWidth = (wm.getDefaultDisplay().getWidth()) / 3 * 2;
			popupHeight = popupWidth;
			// 设置窗口尺寸
			setWidth(popupWidth);
			setHeight(popupHeight);
		}
		volumeTab = contentView.findViewById(R.id.keyboard_btn_volume);
		meterTab = contentView.findViewById(R.id.keyboard_btn_meter);

		// Tabs exist only in layouts that define them; each click handler also reads the other
		// tab, so both are expected together.
		if (volumeTab != null) {
            volumeTab.setText(DbLookup.translateOrDefault("volume", R.string.volume));
			volumeTab.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					unitMode = "volume";
					// Leaving meter mode re-arms meter replacement, so the next meter digit starts
					// a fresh value.
					meterFirstInput = true;
					PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) volumeTab.getLayoutParams();
					// The active tab takes 60% of the row and the other tab 40%; requestLayout
					// applies the new percentages.
					params.getPercentLayoutInfo().widthPercent = 0.6f;
					volumeTab.setTextColor(Color.parseColor("#7E848B"));
					volumeTab.setTypeface(Typeface.DEFAULT_BOLD);

					volumeTab.requestLayout();

					params = (PercentRelativeLayout.LayoutParams) meterTab.getLayoutParams();
					params.getPercentLayoutInfo().widthPercent = 0.4f;
					meterTab.setTypeface(Typeface.DEFAULT);
					meterTab.setTextColor(Color.parseColor("#ACAEB1"));
					meterTab.requestLayout();

					ViewUtils.setBackgroundRes(volumeTab, R.drawable.selector_modal_base_active);
					ViewUtils.setBackgroundRes(meterTab, R.drawable.selector_modal_base_normal);
					ViewUtils.setBackgroundRes(dotButton, R.drawable.selector_modal_base);
				}
			});
		}

		if (meterTab != null) {
			if (ProductFlags.isIndustryWithSalesRatio()) {
                meterTab.setText(DbLookup.translateOrDefault("per_quantity", R.string.per_quantity));
			} else {
                meterTab.setText(DbLookup.translateOrDefault("meter", R.string.meter));
			}

			meterTab.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					unitMode = "meter";
					// Mirror of the volume tab handler: it re-arms volume replacement.
					volumeFirstInput = true;
					PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) volumeTab.getLayoutParams();
					params.getPercentLayoutInfo().widthPercent = 0.4f;
					volumeTab.setTextColor(Color.parseColor("#ACAEB1"));
					volumeTab.setTypeface(Typeface.DEFAULT);
					volumeTab.requestLayout();

					params = (PercentRelativeLayout.LayoutParams) meterTab.getLayoutParams();
					params.getPercentLayoutInfo().widthPercent = 0.6f;
					meterTab.setTypeface(Typeface.DEFAULT_BOLD);
					meterTab.setTextColor(Color.parseColor("#7E848B"));
					meterTab.requestLayout();

					ViewUtils.setBackgroundRes(meterTab, R.drawable.selector_modal_base_active);
					ViewUtils.setBackgroundRes(volumeTab, R.drawable.selector_modal_base_normal);

					// Only the dot key's background changes here; the dot listener, if one was
					// set, stays attached.
					if (ProductFlags.isQuantityFormatNotOne() && ProductFlags.isIndustryEnabled()) {
						ViewUtils.setBackgroundRes(dotButton, R.drawable.selector_modal_base_disable);
					} else {
						ViewUtils.setBackgroundRes(dotButton, R.drawable.selector_modal_base);
					}
				}
			});
		}

		// 绑定视图事件
		digitButton0 = contentView.findViewById(R.id.popup_input_keyboard_btn_0);
		digitButton1 = contentView.findViewById(R.id.popup_input_keyboard_btn_1);
		digitButton2 = contentView.findViewById(R.id.popup_input_keyboard_btn_2);
		digitButton3 = contentView.findViewById(R.id.popup_input_keyboard_btn_3);
		digitButton4 = contentView.findViewById(R.id.popup_input_keyboard_btn_4);
		digitButton5 = contentView.findViewById(R.id.popup_input_keyboard_btn_5);
		digitButton6 = contentView.findViewById(R.id.popup_input_keyboard_btn_6);
		digitButton7 = contentView.findViewById(R.id.popup_input_keyboard_btn_7);
		digitButton8 = contentView.findViewById(R.id.popup_input_keyboard_btn_8);
		digitButton9 = contentView.findViewById(R.id.popup_input_keyboard_btn_9);
		cancelButton = contentView.findViewById(R.id.popup_input_keyboard_btn_cancel);
		clearButton = contentView.findViewById(R.id.popup_input_keyboard_btn_clear);
		dotButton = contentView.findViewById(R.id.popup_input_keyboard_btn_dot);

		if (ProductFlags.isIndustryEnabled()) {
			ViewUtils.setBackgroundRes(dotButton, R.drawable.selector_modal_base);
		}

		// All ten digit keys share DigitClickListener and differ only in the digit they append.
		digitButton0.setOnClickListener(new DigitClickListener(0));

		digitButton1.setOnClickListener(new DigitClickListener(1));

		digitButton2.setOnClickListener(new DigitClickListener(2));

		digitButton3.setOnClickListener(new DigitClickListener(3));

		digitButton4.setOnClickListener(new DigitClickListener(4));

		digitButton5.setOnClickListener(new DigitClickListener(5));

		digitButton6.setOnClickListener(new DigitClickListener(6));

		digitButton7.setOnClickListener(new DigitClickListener(7));

		digitButton8.setOnClickListener(new DigitClickListener(8));

		digitButton9.setOnClickListener(new DigitClickListener(9));

		cancelButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel goes through dismiss, so an edited value is still validated and reported.
				cancel();
			}
		});

		clearButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				edited = true;
				// Appending a digit to an empty inputText gives just that digit, so the next key
				// becomes the whole value; the label shows 0 in the meantime.
				inputText = "";

				if (ProductFlags.isIndustryEnabled()) {
					if ("volume".equals(unitMode)) {
						// Only the value of the current tab is zeroed; the other value keeps its
						// input.
						volumeValue = "0";
					} else {
						meterValue = "0";
					}
				}

				if (ProductFlags.isIndustryEnabled()) {
					volumeText.setText(volumeValue);
					meterText.setText(meterValue);
					if (!ProductFlags.isIndustryWithSalesRatio()) {
						display.setText(volumeValue + "/" + meterValue);
					}
				} else {
					display.setText("0");
				}
			}
		});

		// The dot key gets a listener only when ProductFlags.isQuantityFormatNotOne() holds;
		// otherwise it gets a background but no listener, so taps do nothing.
		if (ProductFlags.isQuantityFormatNotOne()) {
			dotButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					edited = true;
					if (ProductFlags.isIndustryEnabled()) {
						// In industry mode only the meter value takes a decimal point; a dot
						// pressed in volume mode is ignored.
						if (!"meter".equals(unitMode)) {
							return;
						}

						// A dot as the first meter key gives 0. instead of appending to the
						// pre-filled value.
						if (meterFirstInput) {
							meterValue = "0";
							meterFirstInput = false;
						}

						// At most one point is allowed; a second press is ignored.
						if (meterValue.contains(".")) {
							return;
						}

						meterValue += ".";
						meterText.setText(meterValue);
						if (!ProductFlags.isIndustryWithSalesRatio()) {
							display.setText(volumeValue + "/" + meterValue);
						}
					} else {

						// After a clear, inputText is empty, so a dot gives . and the next digit
						// extends it to .5.
						if (inputText.contains(".")) {
							return;
						}

						inputText += ".";
						display.setText(inputText);
					}
				}

			});
		} else {
			if (ProductFlags.isIndustryEnabled() && "meter".equals(unitMode)) {
				ViewUtils.setBackgroundRes(dotButton, R.drawable.selector_modal_base_disable);
			} else {
				ViewUtils.setBackgroundRes(dotButton, R.drawable.selector_modal_base);
			}
		}

	}

	/**
	 * Passed as-is to StringUtils.isValidInput on every digit press, so a new limit takes effect
	 * on the next key.
	 */
	public void setLimit(String limit) {
		this.limit = limit;
	}

	/**
	 * Read on every digit press; null falls back to the configured quantity length.
	 */
	public void setDecimalLength(String decimalLength) {
		this.decimalLength = decimalLength;
	}

	public void setListener(QuantityListener listener) {
		this.listener = listener;
	}

	/**
	 * 重新加载
	 */
	public void refresh(boolean refresh) {
		// Re-inflates and rewires everything and resets edited and unitMode; it also resets
		// inputText in single mode, or re-reads volume and meter from the label in industry mode
		// without the sales ratio flag.
		setupViews(refresh);
	}

	@Override
	public void dismiss() {
		// Nothing is reported unless a digit, clear or dot press set edited.
		if (listener != null && edited) {
			if (ProductFlags.isIndustryEnabled()) {
				// 如果输入的匹数大于最大匹数则显示提示
				if (ProductFlags.isIndustryWithSalesRatio()) {
					if (NumberUtils.parseFloat(maxVolume) < NumberUtils.parseFloat(volumeValue)) {
                        ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + maxVolume + DbLookup.translateOrDefault("volume",R.string.volume));
						return;
					}

					// 如果输入的匹长和匹数乘积大于最大长度则提示最大长度
					if (NumberUtils.parseFloat(maxMeter) < NumberUtils.parseFloat(meterValue)) {
                        ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + maxMeter + DbLookup.translateOrDefault("meter", R.string.meter));
						return;
					}

					// This check bounds the product: volume 3 and per-piece 40 give 120, which
					// fails when maxMeter is 100 even though each value passes alone.
					if (NumberUtils.parseFloat(maxMeter) < NumberUtils
							.parseFloat(DecimalUtils.multiply(meterValue, volumeValue))) {
                        ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + maxMeter + DbLookup.translateOrDefault("meter", R.string.meter));
						return;
					}
				}
				// Sends the edited strings together with the piece count and length exactly as the
				// constructor stored them.
				listener.onConfirm(originalVolume, originalMeter, volumeValue, meterValue, maxVolume, maxMeter,
						pieceCount, pieceLength);
			} else {
				// Single mode reports a float parsed from inputText, which is the empty string
				// after a clear with no digits pressed since.
				listener.onValueChanged(NumberUtils.parseFloat(inputText));
			}
		}

		super.dismiss();
	}

	public void cancel() {
		dismiss();
	}

	/**
	 * Handles one digit key: it picks the string being edited, builds and validates the new
	 * string, and only then stores it and refreshes the labels.
	 */
	private class DigitClickListener implements OnClickListener {

		private int digit;

		public DigitClickListener(int digit) {
			this.digit = digit;
		}

		@Override
		public void onClick(View v) {

			edited = true;
			String value;
			if (ProductFlags.isIndustryEnabled()) {
				if ("volume".equals(unitMode)) {
					// On the first digit for a unit, the pre-filled value is dropped. The flag is
					// cleared even when this digit is rejected below, so the next key appends to
					// the old value.
					value = !volumeFirstInput ? volumeValue : "";
					volumeFirstInput = false;
				} else {
					value = !meterFirstInput ? meterValue : "";
					meterFirstInput = false;
				}
			} else {
				value = inputText;
			}

			// 判断小数部分是否超过指定的位数
			if (value.contains(".")) {
				// Counts the characters from the point onward, the point included, before
				// appending: with 2 decimals, 1.2 gives 3-1 = 2 and accepts 1.23, while 1.23 gives
				// 3 and rejects a third decimal.
				if ((value.length() - value.indexOf(".")) > NumberUtils
						.parseInt(decimalLength != null ? decimalLength : AppConfigHolder.getConfig().getQuantity_length())) {
					return;
				}
			}

			// A lone zero is replaced, so 0 then 7 shows 7, not 07; 0. is not a lone zero and
			// becomes 0.7.
			if (value.equals("0")) {
				value = "" + digit;
			} else {
				value += digit;
			}

			// 若输入的数量大于最大值,则不再接收输入
			float floatValue = NumberUtils.parseFloat(value);
			// A rejected digit leaves the stored value and all labels unchanged.
			if (floatValue > maxValue) {
				return;
			}

			if (!StringUtils.isValidInput(value, limit)) {
				return;
			}

			if (ProductFlags.isIndustryEnabled()) {
				if ("volume".equals(unitMode)) {
					volumeValue = value;
				} else {
					meterValue = value;
				}
			} else {
				inputText = value;
			}

			if (ProductFlags.isIndustryEnabled()) {
				volumeText.setText(volumeValue);
				meterText.setText(meterValue);
				if (ProductFlags.isIndustryWithSalesRatio()) {
					// With the sales ratio flag the label shows the product of the two values,
					// which is why setupViews parses the label only when the flag is off.
					display.setText(DecimalUtils.multiply(volumeValue, meterValue));
				} else {
					// Written in the same a/b form that setupViews splits on refresh.
					display.setText(volumeValue + "/" + meterValue);
				}
			} else {
				display.setText(inputText);
			}
		}

	}
}
