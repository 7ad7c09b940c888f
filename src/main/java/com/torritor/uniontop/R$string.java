package com.torritor.uniontop;

/**
 * Holds the generated integer IDs of the app's string resources; code passes these to resource
 * lookups instead of the text itself. Each value is a compile-time constant, so callers get the
 * number inlined and must be rebuilt if an ID changes.
 */
public final class R$string {
  /**
   * *入库
   */
  public static final int Warehousing = 0x7f0e0000;

  /**
   * IDs are handed out one by one in name order, which is why adding or removing a string
   * renumbers every entry after it. The capitalised Warehousing sorts ahead of all lowercase names
   * and takes the first slot, 0x7f0e0000.
   */
  public static final int abbreviation_of_the_bank = 0x7f0e0001;

  /**
   * The abc_ entries come from the AppCompat support library and are merged into this app's table.
   * Their names must stay as they are because library code looks them up by these IDs.
   */
  public static final int abc_action_bar_home_description = 0x7f0e0002;

  public static final int abc_action_bar_up_description = 0x7f0e0003;

  public static final int abc_action_menu_overflow_description = 0x7f0e0004;

  public static final int abc_action_mode_done = 0x7f0e0005;

  public static final int abc_activity_chooser_view_see_all = 0x7f0e0006;

  public static final int abc_activitychooserview_choose_application = 0x7f0e0007;

  public static final int abc_capital_off = 0x7f0e0008;

  public static final int abc_capital_on = 0x7f0e0009;

  /**
   * These font family strings hold values read by AppCompat text appearances rather than text
   * shown to users.
   */
  public static final int abc_font_family_body_1_material = 0x7f0e000a;

  public static final int abc_font_family_body_2_material = 0x7f0e000b;

  public static final int abc_font_family_button_material = 0x7f0e000c;

  public static final int abc_font_family_caption_material = 0x7f0e000d;

  public static final int abc_font_family_display_1_material = 0x7f0e000e;

  public static final int abc_font_family_display_2_material = 0x7f0e000f;

  public static final int abc_font_family_display_3_material = 0x7f0e0010;

  public static final int abc_font_family_display_4_material = 0x7f0e0011;

  public static final int abc_font_family_headline_material = 0x7f0e0012;

  public static final int abc_font_family_menu_material = 0x7f0e0013;

  public static final int abc_font_family_subhead_material = 0x7f0e0014;

  public static final int abc_font_family_title_material = 0x7f0e0015;

  public static final int abc_menu_alt_shortcut_label = 0x7f0e0016;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0017;

  public static final int abc_menu_delete_shortcut_label = 0x7f0e0018;

  public static final int abc_menu_enter_shortcut_label = 0x7f0e0019;

  public static final int abc_menu_function_shortcut_label = 0x7f0e001a;

  public static final int abc_menu_meta_shortcut_label = 0x7f0e001b;

  public static final int abc_menu_shift_shortcut_label = 0x7f0e001c;

  public static final int abc_menu_space_shortcut_label = 0x7f0e001d;

  public static final int abc_menu_sym_shortcut_label = 0x7f0e001e;

  public static final int abc_prepend_shortcut_label = 0x7f0e001f;

  public static final int abc_search_hint = 0x7f0e0020;

  public static final int abc_searchview_description_clear = 0x7f0e0021;

  public static final int abc_searchview_description_query = 0x7f0e0022;

  public static final int abc_searchview_description_search = 0x7f0e0023;

  public static final int abc_searchview_description_submit = 0x7f0e0024;

  public static final int abc_searchview_description_voice = 0x7f0e0025;

  public static final int abc_shareactionprovider_share_with = 0x7f0e0026;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0e0027;

  public static final int abc_toolbar_collapse_description = 0x7f0e0028;

  public static final int accessories = 0x7f0e0029;

  /**
   * 辅料详情
   */
  public static final int accessories_detail = 0x7f0e002a;

  /**
   * 辅料名称
   */
  public static final int accessories_name = 0x7f0e002b;

  public static final int accessoriesnum = 0x7f0e002c;

  public static final int account = 0x7f0e002d;

  public static final int account2 = 0x7f0e002e;

  public static final int acquisition_failure = 0x7f0e002f;

  public static final int actual = 0x7f0e0030;

  public static final int actual_inventory = 0x7f0e0031;

  public static final int actual_inventory_amount = 0x7f0e0032;

  public static final int actual_payable = 0x7f0e0033;

  /**
   * 实际报价
   */
  public static final int actual_quotation = 0x7f0e0034;

  public static final int actual_stock_quantity = 0x7f0e0035;

  public static final int add = 0x7f0e0036;

  public static final int add_image = 0x7f0e0037;

  public static final int add_new_retrieve = 0x7f0e0038;

  public static final int add_product = 0x7f0e0039;

  public static final int add_quantity_manually = 0x7f0e003a;

  public static final int add_to_wechat_favorites = 0x7f0e003b;

  /**
   * 已添加
   */
  public static final int added_successfully = 0x7f0e003c;

  public static final int advance_order_notes = 0x7f0e003d;

  public static final int aggregate_amount = 0x7f0e003e;

  public static final int agree = 0x7f0e003f;

  public static final int album = 0x7f0e0040;

  /**
   * 相册权限已受限，请在系统设置中开启
   */
  public static final int album_permissions_are_limited_please_enable_in_se = 0x7f0e0041;

  public static final int all = 0x7f0e0042;

  /**
   * 所有数据加载完了
   */
  public static final int all_data_has_been_loaded = 0x7f0e0043;

  public static final int allocation_amount = 0x7f0e0044;

  public static final int already_in_the_end = 0x7f0e0045;

  public static final int amount_after_deduction = 0x7f0e0046;

  public static final int amount_owed = 0x7f0e0047;

  public static final int amount_received = 0x7f0e0048;

  public static final int amount_received2 = 0x7f0e0049;

  public static final int analysis = 0x7f0e004a;

  public static final int analytical_time_cycle_selection = 0x7f0e004b;

  public static final int and = 0x7f0e004c;

  public static final int app_has_a_new_version = 0x7f0e004d;

  /**
   * The manifest and launcher refer to this resource for the app label, so removing or renaming it
   * breaks the build.
   */
  public static final int app_name = 0x7f0e004e;

  /**
   * This and the other *_behavior strings are read by Material layouts as behavior class names, so
   * their text has to match a real class.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f0e004f;

  public static final int apply = 0x7f0e0050;

  public static final int apply_for_extension = 0x7f0e0051;

  public static final int approved = 0x7f0e0052;

  public static final int are_you_sure_to_exit_your_current_account = 0x7f0e0053;

  public static final int are_you_sure_you_want_to_delete_it = 0x7f0e0054;

  public static final int are_you_sure_you_want_to_delete_the_order = 0x7f0e0055;

  public static final int are_you_sure_you_want_to_delete_this_image = 0x7f0e0056;

  public static final int are_you_sure_you_want_to_empty = 0x7f0e0057;

  public static final int arrangement = 0x7f0e0058;

  public static final int arrears = 0x7f0e0059;

  public static final int audit_customers = 0x7f0e005a;

  public static final int audit_faile = 0x7f0e005b;

  public static final int automatic_production = 0x7f0e005c;

  public static final int automatic_resale = 0x7f0e005d;

  public static final int available_days = 0x7f0e005e;

  public static final int average_of_the_current = 0x7f0e005f;

  public static final int average_passenger_unit_price = 0x7f0e0060;

  public static final int average_purchase_interval = 0x7f0e0061;

  public static final int average_sales_price = 0x7f0e0062;

  public static final int average_unit_price = 0x7f0e0063;

  public static final int backtrack = 0x7f0e0064;

  public static final int bank = 0x7f0e0065;

  /**
   * 银行简称不能为空
   */
  public static final int bank_abbreviation_cannot_be_empty = 0x7f0e0066;

  public static final int bar_code = 0x7f0e0067;

  /**
   * 条形码不存在
   */
  public static final int bar_code_error = 0x7f0e0068;

  public static final int bar_code_source = 0x7f0e0069;

  public static final int barcode = 0x7f0e006a;

  public static final int basic_attributes_of_logistics_companies = 0x7f0e006b;

  public static final int bi = 0x7f0e006c;

  public static final int bill = 0x7f0e006d;

  public static final int bill_making_information = 0x7f0e006e;

  public static final int billing_staff = 0x7f0e006f;

  public static final int bind_user = 0x7f0e0070;

  public static final int bottom_sheet_behavior = 0x7f0e0071;

  public static final int box = 0x7f0e0072;

  /**
   * box规格数量有误
   */
  public static final int box_amount_specs_error = 0x7f0e0073;

  public static final int boxes_in_storage = 0x7f0e0074;

  /**
   * 箱
   */
  public static final int boxs = 0x7f0e0075;

  public static final int brand = 0x7f0e0076;

  public static final int brand_name_cannot_be_empty = 0x7f0e0077;

  public static final int business = 0x7f0e0078;

  public static final int business_data = 0x7f0e0079;

  public static final int buying_customers = 0x7f0e007a;

  public static final int buying_products = 0x7f0e007b;

  public static final int by_product = 0x7f0e007c;

  public static final int call = 0x7f0e007d;

  public static final int camera_permissions_are_limited_android = 0x7f0e007e;

  public static final int camera_permissions_are_limited_ios = 0x7f0e007f;

  public static final int camera_permissions_are_not_enabled_please_setting = 0x7f0e0080;

  public static final int camera_temp_file_error = 0x7f0e0081;

  public static final int can_be_sold_qty = 0x7f0e0082;

  public static final int can_not_be_empty = 0x7f0e0083;

  public static final int can_only_add = 0x7f0e0084;

  public static final int can_only_upload_up_to_10_images = 0x7f0e0085;

  public static final int can_sell = 0x7f0e0086;

  public static final int cancel = 0x7f0e0087;

  public static final int cancel_completed = 0x7f0e0088;

  public static final int cancelled = 0x7f0e0089;

  public static final int cash = 0x7f0e008a;

  public static final int cashamount = 0x7f0e008b;

  public static final int cashamount_cannot_be_empty = 0x7f0e008c;

  public static final int category2 = 0x7f0e008d;

  public static final int category_name_cannot_be_empty = 0x7f0e008e;

  public static final int category_number = 0x7f0e008f;

  public static final int category_proportion = 0x7f0e0090;

  public static final int character_counter_content_description = 0x7f0e0091;

  public static final int character_counter_pattern = 0x7f0e0092;

  public static final int check_due_date_cannot_be_empty = 0x7f0e0093;

  public static final int check_maturity_date = 0x7f0e0094;

  public static final int check_maturity_date2 = 0x7f0e0095;

  public static final int check_number = 0x7f0e0096;

  public static final int check_number_duplication = 0x7f0e0097;

  public static final int checkamount = 0x7f0e0098;

  public static final int checkamount_cannot_be_empty = 0x7f0e0099;

  public static final int cheque = 0x7f0e009a;

  public static final int cheque_no = 0x7f0e009b;

  public static final int china = 0x7f0e009c;

  public static final int chinese = 0x7f0e009d;

  public static final int choose_country = 0x7f0e009e;

  public static final int city = 0x7f0e009f;

  public static final int class_category = 0x7f0e00a0;

  public static final int class_name = 0x7f0e00a1;

  public static final int clear = 0x7f0e00a2;

  public static final int click_directly_into_the_scan = 0x7f0e00a3;

  public static final int click_refresh = 0x7f0e00a4;

  public static final int closed_customers = 0x7f0e00a5;

  public static final int cloth = 0x7f0e00a6;

  public static final int cloth_detail = 0x7f0e00a7;

  public static final int cloth_name = 0x7f0e00a8;

  public static final int clothnum = 0x7f0e00a9;

  public static final int code = 0x7f0e00aa;

  public static final int color_analysis = 0x7f0e00ab;

  public static final int color_cannot_be_empty = 0x7f0e00ac;

  public static final int color_name = 0x7f0e00ad;

  public static final int color_number = 0x7f0e00ae;

  public static final int colour = 0x7f0e00af;

  public static final int commission_rate = 0x7f0e00b0;

  public static final int commodity_product = 0x7f0e00b1;

  public static final int companies = 0x7f0e00b2;

  public static final int company_can_not_be_empty = 0x7f0e00b3;

  public static final int company_logo = 0x7f0e00b4;

  public static final int company_outsourcing_time = 0x7f0e00b5;

  public static final int comparative_data = 0x7f0e00b6;

  public static final int compay_name_compay_number = 0x7f0e00b7;

  public static final int complete = 0x7f0e00b8;

  public static final int completed_cannot_be_deleted = 0x7f0e00b9;

  public static final int completed_or_retrieved_not_deleted = 0x7f0e00ba;

  public static final int completed_or_shipped_cannot_be_deleted = 0x7f0e00bb;

  public static final int component = 0x7f0e00bc;

  public static final int composed_of_letters_and_numbers = 0x7f0e00bd;

  public static final int confirm = 0x7f0e00be;

  public static final int confirm_password = 0x7f0e00bf;

  public static final int connected = 0x7f0e00c0;

  public static final int connecting = 0x7f0e00c1;

  public static final int connection_failed = 0x7f0e00c2;

  public static final int connection_succeeded = 0x7f0e00c3;

  public static final int contact_address = 0x7f0e00c4;

  public static final int contact_attribute_of_logistics_company = 0x7f0e00c5;

  public static final int contact_information = 0x7f0e00c6;

  public static final int contact_us = 0x7f0e00c7;

  public static final int contact_us_detail = 0x7f0e00c8;

  public static final int contacts = 0x7f0e00c9;

  public static final int continue_to_add = 0x7f0e00ca;

  public static final int contrast_mode = 0x7f0e00cb;

  public static final int converted_amount = 0x7f0e00cc;

  public static final int copy = 0x7f0e00cd;

  public static final int corporate_name = 0x7f0e00ce;

  public static final int cost = 0x7f0e00cf;

  public static final int cost_price = 0x7f0e00d0;

  public static final int country = 0x7f0e00d1;

  public static final int country2 = 0x7f0e00d2;

  public static final int create_gesture_activity = 0x7f0e00d3;

  public static final int create_gesture_confirm_correct = 0x7f0e00d4;

  public static final int create_gesture_confirm_error = 0x7f0e00d5;

  public static final int create_gesture_correct = 0x7f0e00d6;

  public static final int create_gesture_default = 0x7f0e00d7;

  public static final int create_gesture_less_error = 0x7f0e00d8;

  public static final int create_gesture_reset = 0x7f0e00d9;

  public static final int credit_limit_number_format_error = 0x7f0e00da;

  public static final int crop_list = 0x7f0e00db;

  public static final int cube = 0x7f0e00dc;

  /**
   * The cube_ptr entries serve a pull-to-refresh component and belong to that component's own
   * layouts and messages.
   */
  public static final int cube_ptr_hours_ago = 0x7f0e00dd;

  public static final int cube_ptr_last_update = 0x7f0e00de;

  public static final int cube_ptr_minutes_ago = 0x7f0e00df;

  public static final int cube_ptr_pull_down = 0x7f0e00e0;

  public static final int cube_ptr_pull_down_to_refresh = 0x7f0e00e1;

  public static final int cube_ptr_refresh_complete = 0x7f0e00e2;

  public static final int cube_ptr_refreshing = 0x7f0e00e3;

  public static final int cube_ptr_release_to_refresh = 0x7f0e00e4;

  public static final int cube_ptr_seconds_ago = 0x7f0e00e5;

  public static final int cubic_per_box = 0x7f0e00e6;

  public static final int currency = 0x7f0e00e7;

  public static final int currency_cannot_be_empty = 0x7f0e00e8;

  public static final int currency_name = 0x7f0e00e9;

  public static final int current_period = 0x7f0e00ea;

  public static final int customer = 0x7f0e00eb;

  public static final int customer_analysis = 0x7f0e00ec;

  public static final int customer_brand = 0x7f0e00ed;

  public static final int customer_collection = 0x7f0e00ee;

  public static final int customer_information = 0x7f0e00ef;

  public static final int customer_name = 0x7f0e00f0;

  public static final int customer_name_duplication = 0x7f0e00f1;

  public static final int customer_name_id = 0x7f0e00f2;

  public static final int customer_number = 0x7f0e00f3;

  public static final int customer_number_duplication = 0x7f0e00f4;

  public static final int customer_number_format_error = 0x7f0e00f5;

  public static final int customer_sales_ranking = 0x7f0e00f6;

  public static final int customer_type = 0x7f0e00f7;

  public static final int customers = 0x7f0e00f8;

  public static final int customers_list = 0x7f0e00f9;

  public static final int cut = 0x7f0e00fa;

  public static final int cut_information = 0x7f0e00fb;

  public static final int cutting3 = 0x7f0e00fc;

  public static final int cutting_company = 0x7f0e00fd;

  public static final int cutting_order_no = 0x7f0e00fe;

  public static final int cylinder = 0x7f0e00ff;

  public static final int cylinder_connot_be_empty = 0x7f0e0100;

  public static final int cylinder_number = 0x7f0e0101;

  public static final int daily_push_time = 0x7f0e0102;

  public static final int daily_report = 0x7f0e0103;

  public static final int data_acquisition_failed_please_check_the_network = 0x7f0e0104;

  public static final int data_cannot_be_synced = 0x7f0e0105;

  public static final int data_error = 0x7f0e0106;

  public static final int data_import_failed = 0x7f0e0107;

  public static final int data_import_success = 0x7f0e0108;

  public static final int data_save_failed = 0x7f0e0109;

  public static final int data_synchronization_failed = 0x7f0e010a;

  public static final int data_this_week = 0x7f0e010b;

  public static final int data_type_error = 0x7f0e010c;

  public static final int date = 0x7f0e010d;

  public static final int date_of_storage = 0x7f0e010e;

  public static final int day = 0x7f0e010f;

  public static final int day2 = 0x7f0e0110;

  public static final int delete = 0x7f0e0111;

  public static final int delete_image = 0x7f0e0112;

  public static final int delete_the_entire_colour = 0x7f0e0113;

  public static final int delete_the_entire_product = 0x7f0e0114;

  /**
   * 确定要删除该缸号吗
   */
  public static final int delete_this_cylinder = 0x7f0e0115;

  public static final int delete_this_size = 0x7f0e0116;

  public static final int delete_this_specification = 0x7f0e0117;

  public static final int deleted_successfully = 0x7f0e0118;

  public static final int deleting_please_wait = 0x7f0e0119;

  public static final int demo_data = 0x7f0e011a;

  public static final int description = 0x7f0e011b;

  public static final int details = 0x7f0e011c;

  public static final int details_of_warehousing = 0x7f0e011d;

  public static final int did_not_get_the_image = 0x7f0e011e;

  public static final int did_not_get_the_order_id = 0x7f0e011f;

  public static final int differences_qty = 0x7f0e0120;

  public static final int direct = 0x7f0e0121;

  public static final int discount = 0x7f0e0122;

  public static final int discount_amount = 0x7f0e0123;

  public static final int discount_amount2 = 0x7f0e0124;

  public static final int discount_error = 0x7f0e0125;

  public static final int display = 0x7f0e0126;

  public static final int display_no_stock_products = 0x7f0e0127;

  public static final int ditto = 0x7f0e0128;

  public static final int document_making_officer = 0x7f0e0129;

  public static final int document_making_time = 0x7f0e012a;

  public static final int don_display = 0x7f0e012b;

  public static final int done_manually = 0x7f0e012c;

  public static final int done_order = 0x7f0e012d;

  public static final int dosage_of_cloth = 0x7f0e012e;

  public static final int download = 0x7f0e012f;

  public static final int download_completed_click_installation = 0x7f0e0130;

  public static final int download_failed = 0x7f0e0131;

  public static final int download_failure_insufficient_memory = 0x7f0e0132;

  public static final int download_progress = 0x7f0e0133;

  public static final int downloading = 0x7f0e0134;

  public static final int downloading_the_data_package = 0x7f0e0135;

  public static final int dropdown_refreshes = 0x7f0e0136;

  public static final int dunning_days = 0x7f0e0137;

  public static final int duplicate_name_of_manufacturer = 0x7f0e0138;

  public static final int duplicate_records = 0x7f0e0139;

  /**
   * 已存在重复记录
   */
  public static final int duplicate_records_exist = 0x7f0e013a;

  public static final int duplicate_specification = 0x7f0e013b;

  public static final int duplicate_vendor_name = 0x7f0e013c;

  public static final int duty_paragraph = 0x7f0e013d;

  public static final int dyeing_list = 0x7f0e013e;

  public static final int dyeing_washing = 0x7f0e013f;

  public static final int dyeing_washing3 = 0x7f0e0140;

  public static final int dyeing_washing_company = 0x7f0e0141;

  public static final int dyeing_washing_date = 0x7f0e0142;

  public static final int dyeing_washing_order_no = 0x7f0e0143;

  public static final int earn = 0x7f0e0144;

  public static final int edit = 0x7f0e0145;

  public static final int edit_customer_information = 0x7f0e0146;

  public static final int edit_logistics = 0x7f0e0147;

  public static final int edit_order = 0x7f0e0148;

  public static final int edit_password = 0x7f0e0149;

  public static final int edit_production = 0x7f0e014a;

  public static final int edit_retrieve = 0x7f0e014b;

  public static final int edit_sales_order = 0x7f0e014c;

  public static final int edit_sample_details = 0x7f0e014d;

  public static final int edit_sample_quotation = 0x7f0e014e;

  public static final int edit_the_product = 0x7f0e014f;

  public static final int edit_warehousing = 0x7f0e0150;

  public static final int email_sent_successfully = 0x7f0e0151;

  public static final int empty = 0x7f0e0152;

  public static final int end_of_data_synchronization = 0x7f0e0153;

  public static final int english = 0x7f0e0154;

  public static final int enter_account = 0x7f0e0155;

  public static final int enter_account_and_password = 0x7f0e0156;

  public static final int enter_category_name = 0x7f0e0157;

  public static final int enter_category_number = 0x7f0e0158;

  public static final int enter_integers_greater_than_0_for_each_box = 0x7f0e0159;

  public static final int enterprise_bussiness = 0x7f0e015a;

  public static final int error_of_original_password = 0x7f0e015b;

  public static final int essential_information = 0x7f0e015c;

  public static final int estimated_delivery_date = 0x7f0e015d;

  public static final int estimated_shipment_date_must_be_greater = 0x7f0e015e;

  public static final int europe = 0x7f0e015f;

  public static final int exchange_rate = 0x7f0e0160;

  public static final int exchange_rate_is_being_acquired = 0x7f0e0161;

  public static final int excipients_dosage = 0x7f0e0162;

  public static final int exit = 0x7f0e0163;

  public static final int exit_current_account = 0x7f0e0164;

  public static final int exiting = 0x7f0e0165;

  public static final int expected_arrival_date = 0x7f0e0166;

  public static final int expected_retrieval_date = 0x7f0e0167;

  public static final int expenditure_category = 0x7f0e0168;

  public static final int expiration_date_cannot_be_empty = 0x7f0e0169;

  public static final int expiry = 0x7f0e016a;

  public static final int expiry_date = 0x7f0e016b;

  public static final int export_failed_please_try_again = 0x7f0e016c;

  public static final int fab_transformation_scrim_behavior = 0x7f0e016d;

  public static final int fab_transformation_sheet_behavior = 0x7f0e016e;

  public static final int failed_to_delete = 0x7f0e016f;

  public static final int failure_to_obtain_product_information = 0x7f0e0170;

  public static final int fax_no = 0x7f0e0171;

  public static final int fax_number = 0x7f0e0172;

  public static final int finished = 0x7f0e0173;

  public static final int first_level_category = 0x7f0e0174;

  public static final int first_level_category_name = 0x7f0e0175;

  public static final int following_system = 0x7f0e0176;

  public static final int for_nothing = 0x7f0e0177;

  public static final int format_number_error = 0x7f0e0178;

  public static final int found_that_you_turned_off_notifications = 0x7f0e0179;

  public static final int fourth_level_category_name = 0x7f0e017a;

  public static final int freight = 0x7f0e017b;

  public static final int freight_currency = 0x7f0e017c;

  public static final int friday = 0x7f0e017d;

  public static final int full_details = 0x7f0e017e;

  public static final int funds = 0x7f0e017f;

  public static final int generated_by_the_system = 0x7f0e0180;

  public static final int german = 0x7f0e0181;

  public static final int gesture_correct = 0x7f0e0182;

  public static final int gesture_default = 0x7f0e0183;

  public static final int gesture_error1 = 0x7f0e0184;

  public static final int gesture_error2 = 0x7f0e0185;

  public static final int gesture_error3 = 0x7f0e0186;

  public static final int gesture_forget_gesture = 0x7f0e0187;

  public static final int get_configuration_error_please_try_again = 0x7f0e0188;

  public static final int getting_network_data = 0x7f0e0189;

  public static final int global_settings = 0x7f0e018a;

  public static final int gray = 0x7f0e018b;

  public static final int gross_profit = 0x7f0e018c;

  public static final int gross_profit_rate = 0x7f0e018d;

  public static final int growth_rate = 0x7f0e018e;

  public static final int had_read = 0x7f0e018f;

  public static final int has_billing = 0x7f0e0190;

  public static final int has_quoted = 0x7f0e0191;

  public static final int height = 0x7f0e0192;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0e0193;

  public static final int high_limit_line = 0x7f0e0194;

  public static final int high_to_low_inventory = 0x7f0e0195;

  public static final int high_to_low_sales = 0x7f0e0196;

  public static final int higher_category = 0x7f0e0197;

  public static final int homepage = 0x7f0e0198;

  public static final int hot_days = 0x7f0e0199;

  public static final int hour = 0x7f0e019a;

  public static final int image_save_failed = 0x7f0e019b;

  public static final int image_saved_successfully = 0x7f0e019c;

  public static final int image_upload_failed = 0x7f0e019d;

  public static final int image_uploaded_successfully = 0x7f0e019e;

  public static final int images = 0x7f0e019f;

  public static final int import_products = 0x7f0e01a0;

  public static final int importing_data = 0x7f0e01a1;

  public static final int in_stock = 0x7f0e01a2;

  public static final int in_synch = 0x7f0e01a3;

  public static final int in_transit = 0x7f0e01a4;

  public static final int income_category = 0x7f0e01a5;

  public static final int incompleted_quantity = 0x7f0e01a6;

  public static final int incorrect_mailbox_format = 0x7f0e01a7;

  public static final int increasing_sales = 0x7f0e01a8;

  public static final int ingredients = 0x7f0e01a9;

  public static final int initial_receivables = 0x7f0e01aa;

  public static final int input_cylinder = 0x7f0e01ab;

  public static final int invalidate = 0x7f0e01ac;

  public static final int inventory = 0x7f0e01ad;

  public static final int inventory_amount = 0x7f0e01ae;

  public static final int inventory_boxes = 0x7f0e01af;

  public static final int inventory_quantity = 0x7f0e01b0;

  public static final int inventory_shortage = 0x7f0e01b1;

  public static final int io_details_of_total_payment = 0x7f0e01b2;

  public static final int ip = 0x7f0e01b3;

  public static final int ip_address_error = 0x7f0e01b4;

  public static final int ironing = 0x7f0e01b5;

  public static final int ironing3 = 0x7f0e01b6;

  public static final int ironing_company = 0x7f0e01b7;

  public static final int ironing_date = 0x7f0e01b8;

  public static final int ironing_list = 0x7f0e01b9;

  public static final int ironing_order_no = 0x7f0e01ba;

  public static final int is_tail_box = 0x7f0e01bb;

  public static final int italian = 0x7f0e01bc;

  public static final int jump_to_the_product_editing_page = 0x7f0e01bd;

  public static final int kg = 0x7f0e01be;

  public static final int language = 0x7f0e01bf;

  public static final int last_purchase_date = 0x7f0e01c0;

  public static final int last_sync_time = 0x7f0e01c1;

  public static final int last_week_sales = 0x7f0e01c2;

  public static final int later = 0x7f0e01c3;

  public static final int length = 0x7f0e01c4;

  public static final int length_width_and_height = 0x7f0e01c5;

  public static final int less_than = 0x7f0e01c6;

  public static final int line_of_credit = 0x7f0e01c7;

  public static final int list = 0x7f0e01c8;

  public static final int load_more = 0x7f0e01c9;

  public static final int loading = 0x7f0e01ca;

  public static final int loading2 = 0x7f0e01cb;

  public static final int loading_after_2_seconds = 0x7f0e01cc;

  public static final int loading_cabinet = 0x7f0e01cd;

  public static final int loading_time = 0x7f0e01ce;

  public static final int local_settings = 0x7f0e01cf;

  public static final int login = 0x7f0e01d0;

  public static final int logistics_companies_already_exist = 0x7f0e01d1;

  public static final int logistics_company = 0x7f0e01d2;

  public static final int logistics_company_name_cannot_be_empty = 0x7f0e01d3;

  public static final int logistics_payable = 0x7f0e01d4;

  public static final int logistics_payment = 0x7f0e01d5;

  public static final int loss = 0x7f0e01d6;

  public static final int low_limit_line = 0x7f0e01d7;

  public static final int low_to_high_inventory = 0x7f0e01d8;

  public static final int low_to_high_sales = 0x7f0e01d9;

  public static final int machining_process = 0x7f0e01da;

  public static final int mailbox = 0x7f0e01db;

  public static final int manufacturer = 0x7f0e01dc;

  public static final int manufacturer_base_attribute = 0x7f0e01dd;

  public static final int manufacturer_category = 0x7f0e01de;

  public static final int manufacturer_contact_attribute = 0x7f0e01df;

  public static final int manufacturer_number = 0x7f0e01e0;

  public static final int manufacturer_number_cannot_be_empty = 0x7f0e01e1;

  public static final int manufacturer_number_format_error = 0x7f0e01e2;

  public static final int matched = 0x7f0e01e3;

  public static final int material_cannot_be_empty = 0x7f0e01e4;

  public static final int material_details = 0x7f0e01e5;

  /**
   * 面料列表
   */
  public static final int material_list = 0x7f0e01e6;

  public static final int max = 0x7f0e01e7;

  public static final int maximum_number_of_outgoing = 0x7f0e01e8;

  public static final int maximum_one_level_categories_can_only_be_added = 0x7f0e01e9;

  public static final int message = 0x7f0e01ea;

  public static final int message_settings = 0x7f0e01eb;

  public static final int meter = 0x7f0e01ec;

  public static final int meter_qty = 0x7f0e01ed;

  public static final int method = 0x7f0e01ee;

  public static final int minute = 0x7f0e01ef;

  public static final int mobilephone = 0x7f0e01f0;

  public static final int modify_password = 0x7f0e01f1;

  public static final int mom = 0x7f0e01f2;

  public static final int monday = 0x7f0e01f3;

  public static final int month = 0x7f0e01f4;

  public static final int msg_no_camera = 0x7f0e01f5;

  /**
   * The mtrl_ entry comes from the Material Components library and is used there as an
   * accessibility description.
   */
  public static final int mtrl_chip_close_icon_content_description = 0x7f0e01f6;

  public static final int name = 0x7f0e01f7;

  public static final int name2 = 0x7f0e01f8;

  public static final int name_and_color_of_cloth = 0x7f0e01f9;

  public static final int name_of_logistics_company = 0x7f0e01fa;

  public static final int need_to_add_color_first = 0x7f0e01fb;

  public static final int network_exception_please_try_again = 0x7f0e01fc;

  public static final int network_exception_unable_to_delete = 0x7f0e01fd;

  public static final int new_add_customers = 0x7f0e01fe;

  public static final int new_category_of_manufacturer = 0x7f0e01ff;

  public static final int new_cities_are_duplicated = 0x7f0e0200;

  public static final int new_city_country_cannot_be_empty = 0x7f0e0201;

  public static final int new_colour = 0x7f0e0202;

  public static final int new_cropping = 0x7f0e0203;

  public static final int new_customers = 0x7f0e0204;

  public static final int new_customers2 = 0x7f0e0205;

  public static final int new_cylinder = 0x7f0e0206;

  public static final int new_dyeing = 0x7f0e0207;

  public static final int new_income = 0x7f0e0208;

  public static final int new_income2 = 0x7f0e0209;

  public static final int new_ironing = 0x7f0e020a;

  public static final int new_logistics = 0x7f0e020b;

  public static final int new_manufactor = 0x7f0e020c;

  public static final int new_manufactor2 = 0x7f0e020d;

  public static final int new_message = 0x7f0e020e;

  public static final int new_order = 0x7f0e020f;

  public static final int new_password = 0x7f0e0210;

  public static final int new_payment = 0x7f0e0211;

  public static final int new_printing = 0x7f0e0212;

  public static final int new_processing = 0x7f0e0213;

  public static final int new_product_class = 0x7f0e0214;

  public static final int new_production = 0x7f0e0215;

  public static final int new_products = 0x7f0e0216;

  public static final int new_products2 = 0x7f0e0217;

  public static final int new_receipt = 0x7f0e0218;

  public static final int new_receipt2 = 0x7f0e0219;

  public static final int new_sale_order = 0x7f0e021a;

  public static final int new_sales = 0x7f0e021b;

  public static final int new_sales2 = 0x7f0e021c;

  public static final int new_sample = 0x7f0e021d;

  public static final int new_sample_offer = 0x7f0e021e;

  public static final int new_size = 0x7f0e021f;

  public static final int new_spending = 0x7f0e0220;

  public static final int new_spending2 = 0x7f0e0221;

  public static final int new_warehousing = 0x7f0e0222;

  public static final int new_warehousing2 = 0x7f0e0223;

  public static final int newly_added = 0x7f0e0224;

  public static final int news = 0x7f0e0225;

  public static final int no = 0x7f0e0226;

  public static final int no2 = 0x7f0e0227;

  public static final int no_category = 0x7f0e0228;

  public static final int no_code_was_found = 0x7f0e0229;

  public static final int no_country_information_obtained = 0x7f0e022a;

  public static final int no_data = 0x7f0e022b;

  public static final int no_data2 = 0x7f0e022c;

  public static final int no_id = 0x7f0e022d;

  public static final int no_information_obtained = 0x7f0e022e;

  public static final int no_more_data = 0x7f0e022f;

  public static final int no_network = 0x7f0e0230;

  public static final int no_network_connection = 0x7f0e0231;

  public static final int no_outstanding_payments = 0x7f0e0232;

  public static final int no_paid_off = 0x7f0e0233;

  public static final int no_permission_to_view_sales_list = 0x7f0e0234;

  public static final int no_permissions = 0x7f0e0235;

  public static final int no_picture = 0x7f0e0236;

  public static final int no_product_ranking_data_yet = 0x7f0e0237;

  public static final int no_record_exists = 0x7f0e0238;

  public static final int no_stock_information = 0x7f0e0239;

  public static final int no_such_product = 0x7f0e023a;

  public static final int no_warehouse_list_permissions = 0x7f0e023b;

  public static final int normal = 0x7f0e023c;

  public static final int not_exceed_one_year = 0x7f0e023d;

  public static final int not_quoted = 0x7f0e023e;

  public static final int not_shipped = 0x7f0e023f;

  public static final int not_yet = 0x7f0e0240;

  public static final int note = 0x7f0e0241;

  public static final int notice = 0x7f0e0242;

  public static final int number_of_bags_per_package = 0x7f0e0243;

  public static final int number_of_boxes_in_transit = 0x7f0e0244;

  public static final int number_of_cloth = 0x7f0e0245;

  public static final int number_of_new_customers = 0x7f0e0246;

  public static final int number_of_package = 0x7f0e0247;

  public static final int number_of_retrievals = 0x7f0e0248;

  public static final int number_of_trading_customers = 0x7f0e0249;

  public static final int number_to_be_retrieved = 0x7f0e024a;

  public static final int odd_numbers = 0x7f0e024b;

  public static final int offer_details = 0x7f0e024c;

  public static final int open_album = 0x7f0e024d;

  public static final int operating_time = 0x7f0e024e;

  public static final int operation_failed = 0x7f0e024f;

  public static final int operation_failed_for_unknown_reason = 0x7f0e0250;

  public static final int operation_succeeded = 0x7f0e0251;

  public static final int order = 0x7f0e0252;

  public static final int order_date = 0x7f0e0253;

  public static final int order_message = 0x7f0e0254;

  public static final int order_quantity = 0x7f0e0255;

  public static final int order_status = 0x7f0e0256;

  public static final int orders = 0x7f0e0257;

  public static final int other = 0x7f0e0258;

  public static final int other_cost_names = 0x7f0e0259;

  public static final int other_costs = 0x7f0e025a;

  public static final int other_costs2 = 0x7f0e025b;

  public static final int other_expenditure_list = 0x7f0e025c;

  public static final int other_expenses = 0x7f0e025d;

  public static final int other_income = 0x7f0e025e;

  public static final int other_income_list = 0x7f0e025f;

  public static final int other_receivables = 0x7f0e0260;

  public static final int other_types_of = 0x7f0e0261;

  public static final int other_unit_price = 0x7f0e0262;

  public static final int out_of_stock = 0x7f0e0263;

  public static final int outside = 0x7f0e0264;

  public static final int outsourcing_qty = 0x7f0e0265;

  public static final int outstanding_amount = 0x7f0e0266;

  public static final int outstanding_tax_payments = 0x7f0e0267;

  public static final int owing_taxes_must_be_greater_than_or_equal_to_0 = 0x7f0e0268;

  public static final int packages = 0x7f0e0269;

  public static final int page_num_contents = 0x7f0e026a;

  public static final int paid = 0x7f0e026b;

  public static final int paid_details = 0x7f0e026c;

  public static final int paid_off = 0x7f0e026d;

  public static final int password = 0x7f0e026e;

  public static final int password_list = 0x7f0e026f;

  public static final int password_login = 0x7f0e0270;

  public static final int password_message = 0x7f0e0271;

  /**
   * This and the path_password_* strings below belong to the Material password field. They hold
   * values the library reads, not display text.
   */
  public static final int password_toggle_content_description = 0x7f0e0272;

  public static final int past_to_present_storage_time = 0x7f0e0273;

  public static final int path_password_eye = 0x7f0e0274;

  public static final int path_password_eye_mask_strike_through = 0x7f0e0275;

  public static final int path_password_eye_mask_visible = 0x7f0e0276;

  public static final int path_password_strike_through = 0x7f0e0277;

  public static final int pattern_pic = 0x7f0e0278;

  public static final int pattern_print_include = 0x7f0e0279;

  public static final int pay = 0x7f0e027a;

  public static final int payable = 0x7f0e027b;

  public static final int payable2 = 0x7f0e027c;

  public static final int payables_from_customers = 0x7f0e027d;

  public static final int payables_from_customers2 = 0x7f0e027e;

  public static final int paying_tax = 0x7f0e027f;

  public static final int payment = 0x7f0e0280;

  public static final int payment_amount = 0x7f0e0281;

  public static final int payment_amount_cannot_be_empty = 0x7f0e0282;

  public static final int payment_date = 0x7f0e0283;

  public static final int payment_information = 0x7f0e0284;

  public static final int payment_list = 0x7f0e0285;

  public static final int payment_method = 0x7f0e0286;

  public static final int payment_way = 0x7f0e0287;

  public static final int paymentinstructions = 0x7f0e0288;

  public static final int payments_details = 0x7f0e0289;

  public static final int pending_client = 0x7f0e028a;

  public static final int per_quantity = 0x7f0e028b;

  public static final int period_day = 0x7f0e028c;

  public static final int permanent = 0x7f0e028d;

  public static final int phone_number = 0x7f0e028e;

  public static final int pice = 0x7f0e028f;

  public static final int picture_sharing = 0x7f0e0290;

  public static final int plan = 0x7f0e0291;

  public static final int please_add_a_new_color_first = 0x7f0e0292;

  public static final int please_add_payment = 0x7f0e0293;

  public static final int please_add_product = 0x7f0e0294;

  public static final int please_add_product_first = 0x7f0e0295;

  public static final int please_add_size_first = 0x7f0e0296;

  public static final int please_cancel_manual_completion_before_deletion = 0x7f0e0297;

  public static final int please_enter_a_category_name = 0x7f0e0298;

  public static final int please_enter_a_color_name = 0x7f0e0299;

  public static final int please_enter_a_name = 0x7f0e029a;

  public static final int please_enter_a_new_password = 0x7f0e029b;

  public static final int please_enter_a_size_name = 0x7f0e029c;

  public static final int please_enter_a_valid_email_address = 0x7f0e029d;

  public static final int please_enter_notes = 0x7f0e029e;

  public static final int please_enter_product_notes = 0x7f0e029f;

  public static final int please_enter_reconciliation_instructions = 0x7f0e02a0;

  public static final int please_enter_the_address = 0x7f0e02a1;

  public static final int please_enter_the_number = 0x7f0e02a2;

  public static final int please_enter_the_quantity = 0x7f0e02a3;

  public static final int please_enter_the_shipping_address = 0x7f0e02a4;

  public static final int please_enter_unit_price = 0x7f0e02a5;

  public static final int please_fill_in_the_deadline = 0x7f0e02a6;

  public static final int please_fill_in_the_reconciliation_statement = 0x7f0e02a7;

  public static final int please_input_ip = 0x7f0e02a8;

  public static final int please_install_wechat_first = 0x7f0e02a9;

  public static final int please_log_in_first = 0x7f0e02aa;

  public static final int please_login_again = 0x7f0e02ab;

  public static final int please_select = 0x7f0e02ac;

  public static final int please_select_a_revenue_category = 0x7f0e02ad;

  public static final int please_select_bank = 0x7f0e02ae;

  public static final int please_select_category = 0x7f0e02af;

  public static final int please_select_country = 0x7f0e02b0;

  public static final int please_select_currency_type = 0x7f0e02b1;

  public static final int please_select_date = 0x7f0e02b2;

  public static final int please_select_password_status = 0x7f0e02b3;

  public static final int please_select_the_company_name = 0x7f0e02b4;

  public static final int please_select_the_customer_name = 0x7f0e02b5;

  public static final int please_select_the_next_procedure = 0x7f0e02b6;

  public static final int please_try_again = 0x7f0e02b7;

  public static final int please_update_now = 0x7f0e02b8;

  public static final int please_wait = 0x7f0e02b9;

  public static final int please_wait_while_data_processing = 0x7f0e02ba;

  public static final int please_wait_while_saving_your_new_expenditure = 0x7f0e02bb;

  public static final int please_wait_while_saving_your_new_income = 0x7f0e02bc;

  public static final int please_wait_while_saving_your_new_payment = 0x7f0e02bd;

  public static final int potential_customers = 0x7f0e02be;

  public static final int pre_order_date = 0x7f0e02bf;

  public static final int pre_order_detail = 0x7f0e02c0;

  public static final int pre_order_id = 0x7f0e02c1;

  public static final int pre_order_list = 0x7f0e02c2;

  public static final int prepared_by = 0x7f0e02c3;

  public static final int present_to_past_storage_time = 0x7f0e02c4;

  public static final int preservation = 0x7f0e02c5;

  public static final int press_again_to_return_to_the_desktop = 0x7f0e02c6;

  public static final int preview = 0x7f0e02c7;

  public static final int previous_average = 0x7f0e02c8;

  public static final int price = 0x7f0e02c9;

  public static final int price_attributes = 0x7f0e02ca;

  public static final int print = 0x7f0e02cb;

  public static final int print_failed = 0x7f0e02cc;

  public static final int print_language = 0x7f0e02cd;

  public static final int print_list = 0x7f0e02ce;

  public static final int print_settings = 0x7f0e02cf;

  public static final int print_successfully = 0x7f0e02d0;

  public static final int printer_ip = 0x7f0e02d1;

  public static final int printing = 0x7f0e02d2;

  public static final int printing2 = 0x7f0e02d3;

  public static final int printing3 = 0x7f0e02d4;

  public static final int printing_company = 0x7f0e02d5;

  public static final int printing_date = 0x7f0e02d6;

  public static final int printing_order_no = 0x7f0e02d7;

  public static final int prior_period = 0x7f0e02d8;

  public static final int privacy_content = 0x7f0e02d9;

  public static final int privacy_policy = 0x7f0e02da;

  public static final int pro_id = 0x7f0e02db;

  public static final int process_fund = 0x7f0e02dc;

  public static final int process_print_include = 0x7f0e02dd;

  public static final int processing = 0x7f0e02de;

  public static final int processing3 = 0x7f0e02df;

  public static final int processing_company = 0x7f0e02e0;

  public static final int processing_date = 0x7f0e02e1;

  public static final int processing_list = 0x7f0e02e2;

  public static final int processing_order_no = 0x7f0e02e3;

  public static final int processing_status = 0x7f0e02e4;

  public static final int product = 0x7f0e02e5;

  public static final int product2 = 0x7f0e02e6;

  public static final int product_analysis = 0x7f0e02e7;

  public static final int product_attributes = 0x7f0e02e8;

  public static final int product_category = 0x7f0e02e9;

  public static final int product_details = 0x7f0e02ea;

  public static final int product_id = 0x7f0e02eb;

  public static final int product_list = 0x7f0e02ec;

  public static final int product_name_product_number = 0x7f0e02ed;

  public static final int product_no = 0x7f0e02ee;

  public static final int product_number = 0x7f0e02ef;

  public static final int product_number_default = 0x7f0e02f0;

  public static final int product_pictures = 0x7f0e02f1;

  public static final int product_production_attributes = 0x7f0e02f2;

  public static final int product_qty = 0x7f0e02f3;

  public static final int product_quantity_number_format_error = 0x7f0e02f4;

  public static final int product_ranking = 0x7f0e02f5;

  public static final int product_share = 0x7f0e02f6;

  public static final int production = 0x7f0e02f7;

  public static final int production_attribute = 0x7f0e02f8;

  public static final int production_date = 0x7f0e02f9;

  public static final int production_detail = 0x7f0e02fa;

  public static final int production_id = 0x7f0e02fb;

  public static final int production_list = 0x7f0e02fc;

  public static final int production_note = 0x7f0e02fd;

  public static final int production_notes = 0x7f0e02fe;

  public static final int production_order = 0x7f0e02ff;

  public static final int production_order_no = 0x7f0e0300;

  public static final int production_print = 0x7f0e0301;

  public static final int production_processes = 0x7f0e0302;

  public static final int production_progress = 0x7f0e0303;

  public static final int production_schedule = 0x7f0e0304;

  public static final int production_warehousing = 0x7f0e0305;

  public static final int products = 0x7f0e0306;

  public static final int products_in_stock = 0x7f0e0307;

  public static final int profit_margin = 0x7f0e0308;

  public static final int prompt = 0x7f0e0309;

  public static final int proportion = 0x7f0e030a;

  public static final int prototype = 0x7f0e030b;

  public static final int prototype_no = 0x7f0e030c;

  public static final int prototype_quote = 0x7f0e030d;

  public static final int province = 0x7f0e030e;

  public static final int pull_to_refresh = 0x7f0e030f;

  public static final int purchase_price = 0x7f0e0310;

  public static final int purchase_unit_price = 0x7f0e0311;

  public static final int pwd = 0x7f0e0312;

  public static final int qty = 0x7f0e0313;

  public static final int quantity = 0x7f0e0314;

  public static final int quantity_per_box = 0x7f0e0315;

  public static final int quantity_per_pack = 0x7f0e0316;

  public static final int quarter = 0x7f0e0317;

  public static final int query_period = 0x7f0e0318;

  public static final int quote = 0x7f0e0319;

  public static final int rapid_login = 0x7f0e031a;

  public static final int re_enter_the_new_password = 0x7f0e031b;

  public static final int read_and_write_permissions = 0x7f0e031c;

  public static final int read_the_full_version = 0x7f0e031d;

  public static final int receipt_details = 0x7f0e031e;

  public static final int receipt_no = 0x7f0e031f;

  public static final int receivable2 = 0x7f0e0320;

  public static final int receivables = 0x7f0e0321;

  public static final int receivables_amount = 0x7f0e0322;

  public static final int receivables_to_be_combined = 0x7f0e0323;

  public static final int received2 = 0x7f0e0324;

  public static final int received_payment = 0x7f0e0325;

  public static final int recently_warehousing_date = 0x7f0e0326;

  public static final int reconciliation_statement = 0x7f0e0327;

  public static final int reference_quoted_price = 0x7f0e0328;

  public static final int refine = 0x7f0e0329;

  public static final int refreshing = 0x7f0e032a;

  public static final int refuse = 0x7f0e032b;

  public static final int refuse_to_postpone = 0x7f0e032c;

  public static final int release_and_refresh_immediately = 0x7f0e032d;

  public static final int remarks = 0x7f0e032e;

  public static final int remenber_password = 0x7f0e032f;

  public static final int remind = 0x7f0e0330;

  public static final int repayment_days = 0x7f0e0331;

  public static final int repayment_days_number_format_error = 0x7f0e0332;

  public static final int repeated_manufacturer_number = 0x7f0e0333;

  public static final int request_error = 0x7f0e0334;

  public static final int request_timed_out = 0x7f0e0335;

  public static final int reset = 0x7f0e0336;

  public static final int reset_password = 0x7f0e0337;

  public static final int restore = 0x7f0e0338;

  public static final int restored_successfully_ = 0x7f0e0339;

  public static final int restoring = 0x7f0e033a;

  public static final int retail = 0x7f0e033b;

  public static final int retail_customer = 0x7f0e033c;

  public static final int retail_price = 0x7f0e033d;

  public static final int retail_unit_price = 0x7f0e033e;

  public static final int retrieve = 0x7f0e033f;

  public static final int retrieve_details = 0x7f0e0340;

  public static final int retrieve_details_cannot_be_empty = 0x7f0e0341;

  public static final int retrieve_list = 0x7f0e0342;

  public static final int retrieve_qty = 0x7f0e0343;

  public static final int retrieve_the_number_of_kilograms = 0x7f0e0344;

  public static final int retrieve_the_order_no = 0x7f0e0345;

  public static final int retrieve_time = 0x7f0e0346;

  public static final int retrieved_cannot_be_deleted = 0x7f0e0347;

  public static final int return_rate = 0x7f0e0348;

  public static final int review_images = 0x7f0e0349;

  /**
   * The value only identifies this resource. The name carries no meaning that the code here relies
   * on.
   */
  public static final int s_s_o_h_n_b_s = 0x7f0e034a;

  public static final int salable_number_boxes = 0x7f0e034b;

  public static final int sale_this_week = 0x7f0e034c;

  public static final int saleable_inventory = 0x7f0e034d;

  public static final int sales = 0x7f0e034e;

  public static final int sales_amount = 0x7f0e034f;

  public static final int sales_analysis = 0x7f0e0350;

  public static final int sales_and_order_language = 0x7f0e0351;

  public static final int sales_and_order_paper_size = 0x7f0e0352;

  public static final int sales_and_order_print = 0x7f0e0353;

  public static final int sales_by_country = 0x7f0e0354;

  public static final int sales_cartons_qty = 0x7f0e0355;

  public static final int sales_date = 0x7f0e0356;

  public static final int sales_decline = 0x7f0e0357;

  public static final int sales_details = 0x7f0e0358;

  public static final int sales_information = 0x7f0e0359;

  public static final int sales_list = 0x7f0e035a;

  public static final int sales_order_no = 0x7f0e035b;

  public static final int sales_order_status = 0x7f0e035c;

  public static final int sales_orders = 0x7f0e035d;

  public static final int sales_orders_are_being_uploaded_please_wait = 0x7f0e035e;

  public static final int sales_price = 0x7f0e035f;

  public static final int sales_qty = 0x7f0e0360;

  public static final int sales_speed = 0x7f0e0361;

  public static final int sales_volume = 0x7f0e0362;

  public static final int salesman = 0x7f0e0363;

  public static final int sample_details = 0x7f0e0364;

  public static final int sample_id = 0x7f0e0365;

  public static final int sample_information = 0x7f0e0366;

  public static final int sample_list = 0x7f0e0367;

  public static final int saturday = 0x7f0e0368;

  public static final int save_failed = 0x7f0e0369;

  public static final int save_failed_please_check_the_network = 0x7f0e036a;

  public static final int save_pictures = 0x7f0e036b;

  public static final int save_success = 0x7f0e036c;

  public static final int saved_successfully = 0x7f0e036d;

  public static final int saved_successfully_your_current_push_time_is = 0x7f0e036e;

  public static final int saving = 0x7f0e036f;

  public static final int saving2 = 0x7f0e0370;

  public static final int saving_please_wait = 0x7f0e0371;

  public static final int saving_to_server = 0x7f0e0372;

  public static final int scan = 0x7f0e0373;

  public static final int scan_product_barcode = 0x7f0e0374;

  public static final int scanned_barcodes_are_out_of_stock = 0x7f0e0375;

  public static final int schedule = 0x7f0e0376;

  public static final int search = 0x7f0e0377;

  public static final int search_menu_title = 0x7f0e0378;

  public static final int second_level_category_name = 0x7f0e0379;

  public static final int see_how_much_money_you_made_today = 0x7f0e037a;

  public static final int select = 0x7f0e037b;

  public static final int select_a_currency = 0x7f0e037c;

  public static final int select_a_payment_date = 0x7f0e037d;

  public static final int select_an_expense_category = 0x7f0e037e;

  public static final int select_currency = 0x7f0e037f;

  public static final int select_manufacturer = 0x7f0e0380;

  public static final int select_manufacturer_category = 0x7f0e0381;

  public static final int select_payment_details = 0x7f0e0382;

  public static final int select_printer = 0x7f0e0383;

  public static final int select_product = 0x7f0e0384;

  public static final int select_the_category = 0x7f0e0385;

  public static final int select_the_color = 0x7f0e0386;

  public static final int select_the_size = 0x7f0e0387;

  public static final int select_time_period = 0x7f0e0388;

  public static final int selected = 0x7f0e0389;

  public static final int selected_product = 0x7f0e038a;

  /**
   * The selector_ entries belong to the image picker screens and are kept together by their shared
   * prefix.
   */
  public static final int selector_action_done = 0x7f0e038b;

  public static final int selector_caption = 0x7f0e038c;

  public static final int selector_folder_all = 0x7f0e038d;

  public static final int selector_permission_error = 0x7f0e038e;

  public static final int selector_preview = 0x7f0e038f;

  public static final int selector_reach_max_image_hint = 0x7f0e0390;

  public static final int semi_finished_products = 0x7f0e0391;

  public static final int send_mail = 0x7f0e0392;

  public static final int sending_please_wait = 0x7f0e0393;

  public static final int serven_day_product_purchase_ranking = 0x7f0e0394;

  public static final int service_agreement = 0x7f0e0395;

  public static final int set_the_printer_address = 0x7f0e0396;

  public static final int settings = 0x7f0e0397;

  public static final int seven_day_sales_details = 0x7f0e0398;

  public static final int seven_day_sales_list = 0x7f0e0399;

  public static final int share = 0x7f0e039a;

  public static final int share_shop = 0x7f0e039b;

  public static final int share_to_wechat_friends = 0x7f0e039c;

  public static final int share_to_wechat_moments = 0x7f0e039d;

  public static final int shipped = 0x7f0e039e;

  public static final int shipping = 0x7f0e039f;

  public static final int shipping_address = 0x7f0e03a0;

  public static final int shop = 0x7f0e03a1;

  public static final int size = 0x7f0e03a2;

  public static final int size_cannot_be_empty = 0x7f0e03a3;

  public static final int size_name = 0x7f0e03a4;

  public static final int size_number = 0x7f0e03a5;

  public static final int so_far = 0x7f0e03a6;

  public static final int software_version_update = 0x7f0e03a7;

  public static final int something_went_wrong = 0x7f0e03a8;

  public static final int something_went_wrong_please_contact_customer_serv = 0x7f0e03a9;

  public static final int sorry_something_went_wrong_please_wait = 0x7f0e03aa;

  public static final int sort = 0x7f0e03ab;

  public static final int spec = 0x7f0e03ac;

  public static final int standard = 0x7f0e03ad;

  public static final int start_date = 0x7f0e03ae;

  public static final int start_date_cannot_be_greater_than_end_date = 0x7f0e03af;

  public static final int start_synchronization = 0x7f0e03b0;

  public static final int state = 0x7f0e03b1;

  /**
   * The status bar uses this string when a notification count is too large to show in full.
   */
  public static final int status_bar_notification_info_overflow = 0x7f0e03b2;

  public static final int stay_instock = 0x7f0e03b3;

  public static final int storage_amount = 0x7f0e03b4;

  public static final int storage_quantity = 0x7f0e03b5;

  public static final int storage_type = 0x7f0e03b6;

  public static final int street_one = 0x7f0e03b7;

  public static final int street_two = 0x7f0e03b8;

  public static final int submit = 0x7f0e03b9;

  public static final int successfully_modified = 0x7f0e03ba;

  public static final int successfully_saved_to_album = 0x7f0e03bb;

  public static final int sum = 0x7f0e03bc;

  public static final int sunday = 0x7f0e03bd;

  public static final int supplier = 0x7f0e03be;

  public static final int supplier2 = 0x7f0e03bf;

  public static final int supplier_category = 0x7f0e03c0;

  public static final int supplier_payment = 0x7f0e03c1;

  public static final int sure_to_add = 0x7f0e03c2;

  public static final int sure_to_modify = 0x7f0e03c3;

  public static final int swipe = 0x7f0e03c4;

  public static final int sync_error_please_try_again = 0x7f0e03c5;

  public static final int synchronization = 0x7f0e03c6;

  public static final int synchronization2 = 0x7f0e03c7;

  public static final int synchronization_failed_please_synchronize_manuall = 0x7f0e03c8;

  public static final int synchronization_time = 0x7f0e03c9;

  /**
   * 系统原因无法访问相册
   */
  public static final int system_reason_unable_to_access_the_album = 0x7f0e03ca;

  public static final int t_c_t_b_a_h_n_b_s = 0x7f0e03cb;

  public static final int tail_box = 0x7f0e03cc;

  public static final int tailoring_date = 0x7f0e03cd;

  public static final int tax_payable = 0x7f0e03ce;

  public static final int tel = 0x7f0e03cf;

  public static final int the_album_permission_is_not_enabled_please_settin = 0x7f0e03d0;

  public static final int the_category_number_cannot_be_empty = 0x7f0e03d1;

  public static final int the_check_number_cannot_be_empty = 0x7f0e03d2;

  public static final int the_cloth_information_cannot_be_empty = 0x7f0e03d3;

  public static final int the_customer_name_cannot_be_empty = 0x7f0e03d4;

  public static final int the_customer_number_cannot_be_empty = 0x7f0e03d5;

  public static final int the_document_has_been_deleted_by_another_user = 0x7f0e03d6;

  /**
   * 单据已被其他用户删除
   */
  public static final int the_document_has_been_deleted_by_other_users = 0x7f0e03d7;

  public static final int the_dosage = 0x7f0e03d8;

  public static final int the_expected_delivery_date_cannot_be_empty = 0x7f0e03d9;

  public static final int the_format_is_in_english_or_numbers = 0x7f0e03da;

  public static final int the_function_of_this_configuration_is_not_yet_open = 0x7f0e03db;

  public static final int the_local_database_is_abnormal = 0x7f0e03dc;

  public static final int the_manufacturer_category_cannot_be_empty = 0x7f0e03dd;

  public static final int the_maturity_date_of_a_check_must_be_greater_than = 0x7f0e03de;

  public static final int the_maximum_number_of_6 = 0x7f0e03df;

  public static final int the_new_category = 0x7f0e03e0;

  public static final int the_notification_time_you_currently_set_is = 0x7f0e03e1;

  public static final int the_number_of_boxes_cannot_be_empty = 0x7f0e03e2;

  public static final int the_number_of_days_for_payment_is_wrong = 0x7f0e03e3;

  public static final int the_number_of_unsalable_days_is_greater_than = 0x7f0e03e4;

  public static final int the_old_password = 0x7f0e03e5;

  public static final int the_order_time = 0x7f0e03e6;

  public static final int the_passwords_you_entered_do_not_match = 0x7f0e03e7;

  public static final int the_picture_information_is_not_obtained_and_cannot = 0x7f0e03e8;

  public static final int the_required = 0x7f0e03e9;

  public static final int the_retrieve_date = 0x7f0e03ea;

  public static final int the_server_returned_an_exception_please_try_again = 0x7f0e03eb;

  public static final int the_total_number_of_packages = 0x7f0e03ec;

  public static final int the_unit_price_amount = 0x7f0e03ed;

  public static final int there_are_the_latest_software_packages = 0x7f0e03ee;

  public static final int there_is_no_corresponding_account_abbreviation = 0x7f0e03ef;

  public static final int third_level_category_name = 0x7f0e03f0;

  public static final int thirty_day_sales_list = 0x7f0e03f1;

  public static final int thirty_days_ranking = 0x7f0e03f2;

  public static final int this_device_does_not_have_a_camera = 0x7f0e03f3;

  public static final int this_product_cannot_be_deleted = 0x7f0e03f4;

  /**
   * 已经部分完成的产品，不能删除
   */
  public static final int this_product_has_been_partially_completed_and_cann = 0x7f0e03f5;

  public static final int this_product_is_not_on_the_hot_list = 0x7f0e03f6;

  public static final int this_product_is_not_on_the_unsalable_list = 0x7f0e03f7;

  public static final int thursday = 0x7f0e03f8;

  public static final int tick_agree = 0x7f0e03f9;

  public static final int time = 0x7f0e03fa;

  public static final int tip_take_photo = 0x7f0e03fb;

  public static final int to = 0x7f0e03fc;

  public static final int to_audit = 0x7f0e03fd;

  public static final int to_background = 0x7f0e03fe;

  public static final int to_be_cut = 0x7f0e03ff;

  public static final int to_be_cut_list = 0x7f0e0400;

  public static final int to_be_dyed_washed = 0x7f0e0401;

  public static final int to_be_dyed_washed_list = 0x7f0e0402;

  public static final int to_be_ironed = 0x7f0e0403;

  public static final int to_be_ironing_list = 0x7f0e0404;

  public static final int to_be_printed = 0x7f0e0405;

  public static final int to_be_printed_list = 0x7f0e0406;

  public static final int to_be_processed = 0x7f0e0407;

  public static final int to_be_processed_list = 0x7f0e0408;

  public static final int to_be_reviewed = 0x7f0e0409;

  public static final int to_the_clipboard = 0x7f0e040a;

  public static final int today = 0x7f0e040b;

  public static final int today_s_data = 0x7f0e040c;

  public static final int todos = 0x7f0e040d;

  public static final int top = 0x7f0e040e;

  public static final int top_selling = 0x7f0e040f;

  public static final int total = 0x7f0e0410;

  /**
   * 合计
   */
  public static final int total2 = 0x7f0e0411;

  public static final int total3 = 0x7f0e0412;

  public static final int total_amount = 0x7f0e0413;

  public static final int total_amount_of = 0x7f0e0414;

  public static final int total_amount_owed = 0x7f0e0415;

  public static final int total_amount_retrieved = 0x7f0e0416;

  public static final int total_balancing_the_books_deadline = 0x7f0e0417;

  public static final int total_box_quantity = 0x7f0e0418;

  public static final int total_cost = 0x7f0e0419;

  public static final int total_customers = 0x7f0e041a;

  public static final int total_meter = 0x7f0e041b;

  public static final int total_number_of_customers = 0x7f0e041c;

  public static final int total_payment_details = 0x7f0e041d;

  public static final int total_qty = 0x7f0e041e;

  public static final int total_quantity = 0x7f0e041f;

  public static final int total_receipt = 0x7f0e0420;

  public static final int total_recoverable_quantity = 0x7f0e0421;

  public static final int transfer = 0x7f0e0422;

  public static final int transfer_to_production = 0x7f0e0423;

  public static final int transferamount = 0x7f0e0424;

  public static final int transferamount_cannot_be_empty = 0x7f0e0425;

  public static final int transportation_inventory = 0x7f0e0426;

  public static final int tuesday = 0x7f0e0427;

  public static final int turn_on_the_camera = 0x7f0e0428;

  public static final int two_decimal_places_are_allowed = 0x7f0e0429;

  public static final int type = 0x7f0e042a;

  public static final int unable_to_view_large_image = 0x7f0e042b;

  public static final int unallocated_amount = 0x7f0e042c;

  public static final int undone_order = 0x7f0e042d;

  public static final int unfinished = 0x7f0e042e;

  public static final int unfinished_order = 0x7f0e042f;

  public static final int uniontop_has_a_new_customer = 0x7f0e0430;

  public static final int uniontop_has_come_to_make_a_new_order = 0x7f0e0431;

  public static final int unit = 0x7f0e0432;

  public static final int unit_price = 0x7f0e0433;

  public static final int unit_price_number_format_error = 0x7f0e0434;

  public static final int unknown_error = 0x7f0e0435;

  public static final int unknown_state = 0x7f0e0436;

  public static final int unsalable = 0x7f0e0437;

  public static final int unsalable_quantity = 0x7f0e0438;

  public static final int unsalable_ranking = 0x7f0e0439;

  public static final int unshipped_qty = 0x7f0e043a;

  public static final int unsold_days = 0x7f0e043b;

  public static final int update = 0x7f0e043c;

  public static final int update_completed = 0x7f0e043d;

  public static final int update_data_synchronously_please_wait_a_moment = 0x7f0e043e;

  public static final int update_failed_please_synchronize_manually = 0x7f0e043f;

  public static final int updating_data_current_progress = 0x7f0e0440;

  public static final int upload_failed = 0x7f0e0441;

  public static final int upload_failed_please_check_the_network = 0x7f0e0442;

  public static final int upload_successful = 0x7f0e0443;

  public static final int uploading_a_quotation_please_wait = 0x7f0e0444;

  public static final int uploading_images = 0x7f0e0445;

  public static final int uploading_sample_form_please_wait = 0x7f0e0446;

  public static final int url = 0x7f0e0447;

  public static final int user_agreement_and_privacy_policy = 0x7f0e0448;

  public static final int user_input = 0x7f0e0449;

  public static final int user_protocol = 0x7f0e044a;

  public static final int user_unbinding = 0x7f0e044b;

  public static final int valid_until = 0x7f0e044c;

  public static final int vendor_name_cannot_be_empty = 0x7f0e044d;

  public static final int view_customer = 0x7f0e044e;

  public static final int view_list = 0x7f0e044f;

  public static final int view_password = 0x7f0e0450;

  public static final int view_product_detail = 0x7f0e0451;

  public static final int view_retrieve = 0x7f0e0452;

  public static final int view_status = 0x7f0e0453;

  public static final int view_the_editor = 0x7f0e0454;

  public static final int visit_area = 0x7f0e0455;

  public static final int volume = 0x7f0e0456;

  public static final int wait_for = 0x7f0e0457;

  /**
   * This lowercase name differs from Warehousing only in case. Resource names are case-sensitive,
   * so the two are separate entries with separate IDs.
   */
  public static final int warehousing = 0x7f0e0458;

  public static final int warehousing_no = 0x7f0e0459;

  public static final int warehousing_no_id = 0x7f0e045a;

  public static final int warn_quantity = 0x7f0e045b;

  public static final int warning_products = 0x7f0e045c;

  public static final int wechat = 0x7f0e045d;

  public static final int wednesday = 0x7f0e045e;

  public static final int weight_per_carton = 0x7f0e045f;

  public static final int welcome_to_uniontop = 0x7f0e0460;

  public static final int whether_is_default = 0x7f0e0461;

  public static final int whether_to_balance_the_books = 0x7f0e0462;

  public static final int whether_to_enable_gesture_login = 0x7f0e0463;

  public static final int whether_to_enter_the_cost = 0x7f0e0464;

  public static final int whether_to_include_cost = 0x7f0e0465;

  public static final int whether_to_update = 0x7f0e0466;

  public static final int whole_box = 0x7f0e0467;

  public static final int whole_discount = 0x7f0e0468;

  public static final int wholesale = 0x7f0e0469;

  public static final int wholesale_clients = 0x7f0e046a;

  public static final int wholesale_unit_price = 0x7f0e046b;

  public static final int width = 0x7f0e046c;

  public static final int without_permission = 0x7f0e046d;

  public static final int wrong_purchase_quantity = 0x7f0e046e;

  public static final int year = 0x7f0e046f;

  public static final int yep = 0x7f0e0470;

  public static final int yes = 0x7f0e0471;

  public static final int you_haven_added_images_yet = 0x7f0e0472;

  public static final int your_account_login_timed_out_or_logging_in_elsewhe = 0x7f0e0473;

  public static final int yoy = 0x7f0e0474;

  public static final int zip_code = 0x7f0e0475;

  /**
   * A private constructor stops instances from being made, so the class is only ever used for its
   * static fields.
   */
  private R$string() {
  }
}
