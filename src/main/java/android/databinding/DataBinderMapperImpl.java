/*
 * Maps layout resource ids to binding objects and back. getDataBinder takes a layout id and the
 * root view built from that layout, checks that the view's tag is exactly "layout/" plus the
 * layout name plus "_0", and builds the matching binding class from the given component and that
 * view; a missing tag or a different tag throws, and an id with no case returns null. getLayoutId
 * runs the lookup the other way, from such a tag string to the layout id, and answers 0 for a null
 * or unknown tag. convertBrIdToString turns a small integer id into a property name by indexing a
 * sorted string table. The class keeps no instance state, so its methods can be called in any
 * order and any number of times.
 */
package android.databinding;

import android.view.View;

import com.chaojitao.star.R;
import com.gallelix.supertao.databinding.ActivityAboutBinding;
import com.gallelix.supertao.databinding.ActivityAccountGetbackBinding;
import com.gallelix.supertao.databinding.ActivityAlipayInfoBinding;
import com.gallelix.supertao.databinding.ActivityAllOrderBinding;
import com.gallelix.supertao.databinding.ActivityAnimationQidongBinding;
import com.gallelix.supertao.databinding.ActivityAnimationShanpingBinding;
import com.gallelix.supertao.databinding.ActivityBindingInviteBinding;
import com.gallelix.supertao.databinding.ActivityCashApplyBinding;
import com.gallelix.supertao.databinding.ActivityChangePasswordBinding;
import com.gallelix.supertao.databinding.ActivityChickHelperBinding;
import com.gallelix.supertao.databinding.ActivityCjckMaterialBinding;
import com.gallelix.supertao.databinding.ActivityCjckTmmxBinding;
import com.gallelix.supertao.databinding.ActivityCjqxDailyCashBinding;
import com.gallelix.supertao.databinding.ActivityCjqxEntryBinding;
import com.gallelix.supertao.databinding.ActivityCjqxIndexBinding;
import com.gallelix.supertao.databinding.ActivityCjqxMineBinding;
import com.gallelix.supertao.databinding.ActivityCjqxOprStatusBinding;
import com.gallelix.supertao.databinding.ActivityCjqxPayBinding;
import com.gallelix.supertao.databinding.ActivityCkerOrderBinding;
import com.gallelix.supertao.databinding.ActivityClockIndexBinding;
import com.gallelix.supertao.databinding.ActivityClockPayBinding;
import com.gallelix.supertao.databinding.ActivityClockPayResultBinding;
import com.gallelix.supertao.databinding.ActivityClockScoreBinding;
import com.gallelix.supertao.databinding.ActivityCreateShareBinding;
import com.gallelix.supertao.databinding.ActivityEditAlipayBinding;
import com.gallelix.supertao.databinding.ActivityEditNicknameBinding;
import com.gallelix.supertao.databinding.ActivityEditPhoneBinding;
import com.gallelix.supertao.databinding.ActivityFansFindBinding;
import com.gallelix.supertao.databinding.ActivityFansMyBinding;
import com.gallelix.supertao.databinding.ActivityFundListBinding;
import com.gallelix.supertao.databinding.ActivityGuidanceBinding;
import com.gallelix.supertao.databinding.ActivityHelpBinding;
import com.gallelix.supertao.databinding.ActivityIncomeDailyBinding;
import com.gallelix.supertao.databinding.ActivityIncomeMyBinding;
import com.gallelix.supertao.databinding.ActivityIndexDetailBinding;
import com.gallelix.supertao.databinding.ActivityJdOrderDetailBinding;
import com.gallelix.supertao.databinding.ActivityJingdongBinding;
import com.gallelix.supertao.databinding.ActivityLocalShopDetailsBinding;
import com.gallelix.supertao.databinding.ActivityLocalShopListBinding;
import com.gallelix.supertao.databinding.ActivityLogOrdersBinding;
import com.gallelix.supertao.databinding.ActivityLoginWeixinBinding;
import com.gallelix.supertao.databinding.ActivityMainBinding;
import com.gallelix.supertao.databinding.ActivityMessageCenterBinding;
import com.gallelix.supertao.databinding.ActivityMessageInfoBinding;
import com.gallelix.supertao.databinding.ActivityMyTaomiBinding;
import com.gallelix.supertao.databinding.ActivityNetworkSolutionBinding;
import com.gallelix.supertao.databinding.ActivityNoTaobaoBinding;
import com.gallelix.supertao.databinding.ActivityPddGoodsDetailBinding;
import com.gallelix.supertao.databinding.ActivityPddIndexBinding;
import com.gallelix.supertao.databinding.ActivityPddOrderDetailBinding;
import com.gallelix.supertao.databinding.ActivityPddSearchBinding;
import com.gallelix.supertao.databinding.ActivityPddSearchResultBinding;
import com.gallelix.supertao.databinding.ActivityPhoneAppealBinding;
import com.gallelix.supertao.databinding.ActivityPinduoduoBinding;
import com.gallelix.supertao.databinding.ActivityReceiptsBinding;
import com.gallelix.supertao.databinding.ActivityReceiptsDetailsBinding;
import com.gallelix.supertao.databinding.ActivityRegisterAccountBinding;
import com.gallelix.supertao.databinding.ActivitySearchBinding;
import com.gallelix.supertao.databinding.ActivitySeeEarningsBinding;
import com.gallelix.supertao.databinding.ActivityServiceBinding;
import com.gallelix.supertao.databinding.ActivitySettingBinding;
import com.gallelix.supertao.databinding.ActivityShakeRedbagBinding;
import com.gallelix.supertao.databinding.ActivitySignIndexBinding;
import com.gallelix.supertao.databinding.ActivitySplashBinding;
import com.gallelix.supertao.databinding.ActivityStrategyBinding;
import com.gallelix.supertao.databinding.ActivityTaobaoBinding;
import com.gallelix.supertao.databinding.ActivityTaobaoSearchResultBinding;
import com.gallelix.supertao.databinding.ActivityTbOrderDetailBinding;
import com.gallelix.supertao.databinding.ActivityTixianBinding;
import com.gallelix.supertao.databinding.ActivityTixianListBinding;
import com.gallelix.supertao.databinding.ActivityUserInfoBinding;
import com.gallelix.supertao.databinding.ActivityVideoBinding;
import com.gallelix.supertao.databinding.AnimationQidong01Binding;
import com.gallelix.supertao.databinding.AnimationQidong02Binding;
import com.gallelix.supertao.databinding.BgTabTitleBinding;
import com.gallelix.supertao.databinding.DialogAdMessageBinding;
import com.gallelix.supertao.databinding.DialogAvatarSelectBinding;
import com.gallelix.supertao.databinding.DialogBrandBonusBinding;
import com.gallelix.supertao.databinding.DialogCjckShareBinding;
import com.gallelix.supertao.databinding.DialogClockIndexBinding;
import com.gallelix.supertao.databinding.DialogConfirmSaveInviteBinding;
import com.gallelix.supertao.databinding.DialogDefaultBinding;
import com.gallelix.supertao.databinding.DialogDiscoverScreenBinding;
import com.gallelix.supertao.databinding.DialogFriendsBrandBinding;
import com.gallelix.supertao.databinding.DialogFriendsBrandListBinding;
import com.gallelix.supertao.databinding.DialogHomeReceiptsBinding;
import com.gallelix.supertao.databinding.DialogJdDepositBinding;
import com.gallelix.supertao.databinding.DialogLayoutJumpingBinding;
import com.gallelix.supertao.databinding.DialogLoadingBinding;
import com.gallelix.supertao.databinding.DialogLotteryBinding;
import com.gallelix.supertao.databinding.DialogMainChickVideoBinding;
import com.gallelix.supertao.databinding.DialogMainIndexBinding;
import com.gallelix.supertao.databinding.DialogNewLoadingBinding;
import com.gallelix.supertao.databinding.DialogPddJumpingBinding;
import com.gallelix.supertao.databinding.DialogPddScreenBinding;
import com.gallelix.supertao.databinding.DialogReceiveSuccessfulBinding;
import com.gallelix.supertao.databinding.DialogRedBagGuideBinding;
import com.gallelix.supertao.databinding.DialogRedBagRewardsBinding;
import com.gallelix.supertao.databinding.DialogRedPacketBinding;
import com.gallelix.supertao.databinding.DialogRewardCardBinding;
import com.gallelix.supertao.databinding.DialogSearchScreenBinding;
import com.gallelix.supertao.databinding.DialogSeeEarningsBinding;
import com.gallelix.supertao.databinding.DialogShareBinding;
import com.gallelix.supertao.databinding.DialogSuperGuestBinding;
import com.gallelix.supertao.databinding.DialogSuperPreferentialBinding;
import com.gallelix.supertao.databinding.DialogSuperTaocommandBinding;
import com.gallelix.supertao.databinding.DialogTaoCommandBinding;
import com.gallelix.supertao.databinding.DialogTaobaoSearchLoadBinding;
import com.gallelix.supertao.databinding.DialogTaobaoSearchSkillBinding;
import com.gallelix.supertao.databinding.DialogTb2xDepositBinding;
import com.gallelix.supertao.databinding.DialogTbAuthBinding;
import com.gallelix.supertao.databinding.DialogTixianSubmitBinding;
import com.gallelix.supertao.databinding.DialogZhuanScreenBinding;
import com.gallelix.supertao.databinding.FragmentEarningsDialogBinding;
import com.gallelix.supertao.databinding.FragmentLoginAccountBinding;
import com.gallelix.supertao.databinding.FragmentMainChickBinding;
import com.gallelix.supertao.databinding.FragmentMainHuaBinding;
import com.gallelix.supertao.databinding.FragmentMainHuaLocalBinding;
import com.gallelix.supertao.databinding.FragmentMainHuaOnlineBinding;
import com.gallelix.supertao.databinding.FragmentMainIndexBinding;
import com.gallelix.supertao.databinding.FragmentMainShengBinding;
import com.gallelix.supertao.databinding.FragmentMainZhuanBinding;
import com.gallelix.supertao.databinding.FragmentMaterialMrbkBinding;
import com.gallelix.supertao.databinding.FragmentMaterialXcscBinding;
import com.gallelix.supertao.databinding.HeaderAllOrderBinding;
import com.gallelix.supertao.databinding.HeaderJdOrderBinding;
import com.gallelix.supertao.databinding.HeaderMyReceiptsBinding;
import com.gallelix.supertao.databinding.HeaderPddOrderBinding;
import com.gallelix.supertao.databinding.HolderIncomeDailyBinding;
import com.gallelix.supertao.databinding.HolderShareItemBinding;
import com.gallelix.supertao.databinding.IncludeMainHeaderBinding;
import com.gallelix.supertao.databinding.ItemAgencyGoodsBinding;
import com.gallelix.supertao.databinding.ItemAllOrderBinding;
import com.gallelix.supertao.databinding.ItemChickCyrkBinding;
import com.gallelix.supertao.databinding.ItemChickGuideVideoBinding;
import com.gallelix.supertao.databinding.ItemChickMessageBinding;
import com.gallelix.supertao.databinding.ItemChickZhddBinding;
import com.gallelix.supertao.databinding.ItemCjckMaterialBinding;
import com.gallelix.supertao.databinding.ItemCjckTmmxBinding;
import com.gallelix.supertao.databinding.ItemCjqxAccountBinding;
import com.gallelix.supertao.databinding.ItemCjqxDaycashBinding;
import com.gallelix.supertao.databinding.ItemCkerOrderBinding;
import com.gallelix.supertao.databinding.ItemClockAvatarBinding;
import com.gallelix.supertao.databinding.ItemClockScoreBinding;
import com.gallelix.supertao.databinding.ItemDiscountBinding;
import com.gallelix.supertao.databinding.ItemDiscountOrNineListBinding;
import com.gallelix.supertao.databinding.ItemEmptyBinding;
import com.gallelix.supertao.databinding.ItemFansFindBinding;
import com.gallelix.supertao.databinding.ItemFansOneBinding;
import com.gallelix.supertao.databinding.ItemFansPotentialBinding;
import com.gallelix.supertao.databinding.ItemFansPotentialTopBinding;
import com.gallelix.supertao.databinding.ItemFriendsBrandBinding;
import com.gallelix.supertao.databinding.ItemFundRecordBinding;
import com.gallelix.supertao.databinding.ItemHuaAdBinding;
import com.gallelix.supertao.databinding.ItemHuaLocalIconTextBinding;
import com.gallelix.supertao.databinding.ItemHuaLocalRmsjBinding;
import com.gallelix.supertao.databinding.ItemHuaLocalShangjiaBinding;
import com.gallelix.supertao.databinding.ItemHuaOnlineCjhxCategoryBinding;
import com.gallelix.supertao.databinding.ItemHuaOnlineCjhxScreenBinding;
import com.gallelix.supertao.databinding.ItemHuaOnlineIconTextBinding;
import com.gallelix.supertao.databinding.ItemHuaOnlineIconTextMoreBinding;
import com.gallelix.supertao.databinding.ItemImageLinkBinding;
import com.gallelix.supertao.databinding.ItemImageLinkGameBinding;
import com.gallelix.supertao.databinding.ItemImageLinkMp126Binding;
import com.gallelix.supertao.databinding.ItemImageLinkMp86IndexBinding;
import com.gallelix.supertao.databinding.ItemImageLinkMp90Binding;
import com.gallelix.supertao.databinding.ItemImageLinkRcmpBinding;
import com.gallelix.supertao.databinding.ItemImageMp40Binding;
import com.gallelix.supertao.databinding.ItemIndexDetailHolderBinding;
import com.gallelix.supertao.databinding.ItemIndexDhcdBinding;
import com.gallelix.supertao.databinding.ItemIndexMenuBinding;
import com.gallelix.supertao.databinding.ItemListEmptyBinding;
import com.gallelix.supertao.databinding.ItemLocalShopBinding;
import com.gallelix.supertao.databinding.ItemMessageCenterBinding;
import com.gallelix.supertao.databinding.ItemMessageInfoBinding;
import com.gallelix.supertao.databinding.ItemOrderJingdongBinding;
import com.gallelix.supertao.databinding.ItemOrderPddBinding;
import com.gallelix.supertao.databinding.ItemOrderReceiptsBinding;
import com.gallelix.supertao.databinding.ItemOrderTbBinding;
import com.gallelix.supertao.databinding.ItemPddGoodsBinding;
import com.gallelix.supertao.databinding.ItemPreferentialBinding;
import com.gallelix.supertao.databinding.ItemRedBagBinding;
import com.gallelix.supertao.databinding.ItemSearchResultBinding;
import com.gallelix.supertao.databinding.ItemShengFuliBinding;
import com.gallelix.supertao.databinding.ItemSignInBinding;
import com.gallelix.supertao.databinding.ItemStrategyPageBinding;
import com.gallelix.supertao.databinding.ItemTaobaoCartBinding;
import com.gallelix.supertao.databinding.ItemTixianListHolderBinding;
import com.gallelix.supertao.databinding.ItemTixianStateBinding;
import com.gallelix.supertao.databinding.LayoutBackTopListBinding;
import com.gallelix.supertao.databinding.LayoutEggNewBinding;
import com.gallelix.supertao.databinding.LayoutListBinding;
import com.gallelix.supertao.databinding.RefreshHeaderviewBinding;

/**
 * Package-private mapper that overrides the abstract lookups of DataBinderMapper; all of its
 * answers come from fixed switch tables and one static array, never from fields of the instance.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to set up: there are no instance fields, so every instance behaves the same as any
   * other.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one root view. The layout id chooses the case, and the view's tag must
   * then match that layout's single accepted tag. The view is only read, through getTag, and is
   * handed to the binding constructor unchanged. For a listed id the result is never null: it is a
   * new binding or an exception. For an id with no case the view is not touched at all and null
   * comes back.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels are layout resource id constants, which Java requires to be compile-time
    // constants; each case body sits in its own braces so that the local tag can be declared again
    // in every case without a name clash.
    switch(layoutId) {
      // Worked example: a view tagged "layout/activity_about_0" yields an ActivityAboutBinding,
      // while the same view tagged "layout/activity_about_1" fails the equals check and reaches
      // the IllegalArgumentException, whose message ends "Received: layout/activity_about_1".
      case  R.layout.activity_about: {
        // getTag returns an Object holding whatever the view was tagged with; it is read once and
        // kept in a final local, which both checks and the error message then use.
        final Object tag = view.getTag();
        // A null tag gets a plain RuntimeException, separate from the IllegalArgumentException for
        // a wrong tag, so callers can tell the two failures apart by exception type.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal and not on tag, so a tag of another type, such as an
        // Integer, just compares false and falls through to the throw rather than failing with a
        // cast error.
        if("layout/activity_about_0".equals(tag)) {
          // The component passed in goes straight to the constructor along with the very view
          // whose tag was just checked; no copy of either is made here.
          return new ActivityAboutBinding(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the message shows the layout name and
        // the received value side by side, which tells whether the id or the view was the wrong
        // one.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Same steps as the first case; the only accepted tag is
      // "layout/activity_account_getback_0", the layout name wrapped in the "layout/" prefix and
      // the "_0" suffix.
      case  R.layout.activity_account_getback: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_account_getback_0".equals(tag)) {
          return new ActivityAccountGetbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_getback is invalid. Received: " + tag);
      }
      case  R.layout.activity_alipay_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_alipay_info_0".equals(tag)) {
          return new ActivityAlipayInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_alipay_info is invalid. Received: " + tag);
      }
      // Matching is exact equality, so a view tagged "layout/item_all_order_0" or
      // "layout/header_all_order_0" and passed with this id throws, even though those tags name
      // layouts handled by other cases.
      case  R.layout.activity_all_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_all_order_0".equals(tag)) {
          return new ActivityAllOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_order is invalid. Received: " + tag);
      }
      // Only "layout/activity_animation_qidong_0" passes here; the tag
      // "layout/animation_qidong_01_0" belongs to a separate case and would throw if given with
      // this id.
      case  R.layout.activity_animation_qidong: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_animation_qidong_0".equals(tag)) {
          return new ActivityAnimationQidongBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_animation_qidong is invalid. Received: " + tag);
      }
      // With this id and a view whose tag is null, the RuntimeException comes first; the
      // IllegalArgumentException is reached only when a non-null tag differs from
      // "layout/activity_animation_shanping_0".
      case  R.layout.activity_animation_shanping: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_animation_shanping_0".equals(tag)) {
          return new ActivityAnimationShanpingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_animation_shanping is invalid. Received: " + tag);
      }
      // A new binding object is built on every call; nothing is cached, so two calls with the same
      // view return two distinct ActivityBindingInviteBinding objects.
      case  R.layout.activity_binding_invite: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_binding_invite_0".equals(tag)) {
          return new ActivityBindingInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_invite is invalid. Received: " + tag);
      }
      // The declared return type is ViewDataBinding, so a caller that needs
      // ActivityCashApplyBinding members must cast; for a result from this case that cast
      // succeeds.
      case  R.layout.activity_cash_apply: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cash_apply_0".equals(tag)) {
          return new ActivityCashApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_apply is invalid. Received: " + tag);
      }
      // String.equals is case-sensitive, so a tag such as "layout/Activity_change_password_0" does
      // not match and throws with that tag in the message.
      case  R.layout.activity_change_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // No trimming happens before the comparison, so a tag with a leading or trailing space fails
      // just like any other different string.
      case  R.layout.activity_chick_helper: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_chick_helper_0".equals(tag)) {
          return new ActivityChickHelperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chick_helper is invalid. Received: " + tag);
      }
      // "layout/item_cjck_material_0" shares the ending of this layout's tag but names another
      // layout; a view with that tag passed with this id throws and quotes the item tag.
      case  R.layout.activity_cjck_material: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cjck_material_0".equals(tag)) {
          return new ActivityCjckMaterialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjck_material is invalid. Received: " + tag);
      }
      // This case and the item_cjck_tmmx case further down each accept only their own tag, so
      // mixing the id of one with the view of the other throws.
      case  R.layout.activity_cjck_tmmx: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cjck_tmmx_0".equals(tag)) {
          return new ActivityCjckTmmxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjck_tmmx is invalid. Received: " + tag);
      }
      // The layout name in the message is written without the "layout/" prefix and "_0" suffix,
      // for example "The tag for activity_cjqx_daily_cash is invalid. Received: ...".
      case  R.layout.activity_cjqx_daily_cash: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cjqx_daily_cash_0".equals(tag)) {
          return new ActivityCjqxDailyCashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjqx_daily_cash is invalid. Received: " + tag);
      }
      // A tag ending in "_1" or any other number than 0 fails for this layout; the case has no
      // branch for any other suffix.
      case  R.layout.activity_cjqx_entry: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cjqx_entry_0".equals(tag)) {
          return new ActivityCjqxEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjqx_entry is invalid. Received: " + tag);
      }
      // activity_cjqx_index, activity_clock_index and dialog_clock_index are separate ids with
      // separate cases; each accepts only the tag built from its own full name.
      case  R.layout.activity_cjqx_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cjqx_index_0".equals(tag)) {
          return new ActivityCjqxIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjqx_index is invalid. Received: " + tag);
      }
      // Every path in this block ends in a return or a throw, so control never falls through into
      // the next case label.
      case  R.layout.activity_cjqx_mine: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cjqx_mine_0".equals(tag)) {
          return new ActivityCjqxMineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjqx_mine is invalid. Received: " + tag);
      }
      // The constructor runs only after both checks pass; a null or wrong tag means no binding
      // object is created at all.
      case  R.layout.activity_cjqx_opr_status: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cjqx_opr_status_0".equals(tag)) {
          return new ActivityCjqxOprStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjqx_opr_status is invalid. Received: " + tag);
      }
      // "layout/activity_clock_pay_0" differs from this layout's tag in its middle part, so a view
      // of that layout sent with this id throws.
      case  R.layout.activity_cjqx_pay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cjqx_pay_0".equals(tag)) {
          return new ActivityCjqxPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjqx_pay is invalid. Received: " + tag);
      }
      // The item_cker_order case accepts "layout/item_cker_order_0"; this one accepts only
      // "layout/activity_cker_order_0", so the two views cannot be swapped.
      case  R.layout.activity_cker_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_cker_order_0".equals(tag)) {
          return new ActivityCkerOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cker_order is invalid. Received: " + tag);
      }
      // The tag "layout/dialog_clock_index_0" differs in its first word and throws here; only
      // "layout/activity_clock_index_0" is accepted.
      case  R.layout.activity_clock_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_clock_index_0".equals(tag)) {
          return new ActivityClockIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_index is invalid. Received: " + tag);
      }
      // The tag "layout/activity_clock_pay_result_0" begins with this layout's name but is not
      // equal to "layout/activity_clock_pay_0", so a longer name that merely starts the same way
      // is never taken for this layout.
      case  R.layout.activity_clock_pay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_clock_pay_0".equals(tag)) {
          return new ActivityClockPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_pay is invalid. Received: " + tag);
      }
      // The reverse also holds: "layout/activity_clock_pay_0" is shorter and not equal, so only
      // the full "layout/activity_clock_pay_result_0" reaches this constructor.
      case  R.layout.activity_clock_pay_result: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_clock_pay_result_0".equals(tag)) {
          return new ActivityClockPayResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_pay_result is invalid. Received: " + tag);
      }
      // The item_clock_score case further down has its own tag; passing its view with this id
      // throws with "layout/item_clock_score_0" in the message.
      case  R.layout.activity_clock_score: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_clock_score_0".equals(tag)) {
          return new ActivityClockScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_score is invalid. Received: " + tag);
      }
      // Both exceptions thrown in these cases are unchecked, which is why the method declares no
      // throws clause and callers need no try block.
      case  R.layout.activity_create_share: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_create_share_0".equals(tag)) {
          return new ActivityCreateShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_share is invalid. Received: " + tag);
      }
      case  R.layout.activity_edit_alipay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_edit_alipay_0".equals(tag)) {
          return new ActivityEditAlipayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_alipay is invalid. Received: " + tag);
      }
      // Worked example: a view tagged "layout/activity_edit_phone_0" sent with this id yields the
      // message "The tag for activity_edit_nickname is invalid. Received:
      // layout/activity_edit_phone_0".
      case  R.layout.activity_edit_nickname: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_edit_nickname_0".equals(tag)) {
          return new ActivityEditNicknameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
      }
      // Accepts only "layout/activity_edit_phone_0"; the null check runs first, so an untagged
      // view gets the RuntimeException rather than the invalid-tag message.
      case  R.layout.activity_edit_phone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_edit_phone_0".equals(tag)) {
          return new ActivityEditPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_phone is invalid. Received: " + tag);
      }
      // The activity and item layouts with the fans_find name are different ids;
      // "layout/item_fans_find_0" does not equal "layout/activity_fans_find_0" and throws here.
      case  R.layout.activity_fans_find: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_fans_find_0".equals(tag)) {
          return new ActivityFansFindBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_find is invalid. Received: " + tag);
      }
      // Same two-step check as the other cases; the single accepted tag is
      // "layout/activity_fans_my_0".
      case  R.layout.activity_fans_my: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_fans_my_0".equals(tag)) {
          return new ActivityFansMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_my is invalid. Received: " + tag);
      }
      // Round trip: getLayoutId("layout/activity_fund_list_0") returns this case's id, and passing
      // that id with the same view leads back here to an ActivityFundListBinding.
      case  R.layout.activity_fund_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_fund_list_0".equals(tag)) {
          return new ActivityFundListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_list is invalid. Received: " + tag);
      }
      // The guidance tag "layout/activity_guidance_0" also appears in getLayoutId, where it maps
      // back to this id; the two switches have to be changed together when a layout is added or
      // removed.
      case  R.layout.activity_guidance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_guidance_0".equals(tag)) {
          return new ActivityGuidanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guidance is invalid. Received: " + tag);
      }
      // Worked example: a view tagged "help" rather than "layout/activity_help_0" throws, with the
      // message "The tag for activity_help is invalid. Received: help".
      case  R.layout.activity_help: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      // "layout/holder_income_daily_0" ends the same way but starts with another prefix; it
      // belongs to the holder_income_daily case and throws here.
      case  R.layout.activity_income_daily: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_income_daily_0".equals(tag)) {
          return new ActivityIncomeDailyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_daily is invalid. Received: " + tag);
      }
      // Only "layout/activity_income_my_0" passes; the string is compared whole, not split into
      // parts.
      case  R.layout.activity_income_my: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_income_my_0".equals(tag)) {
          return new ActivityIncomeMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_my is invalid. Received: " + tag);
      }
      // The tag "layout/item_index_detail_holder_0" is longer and differs in its first word, so it
      // never selects ActivityIndexDetailBinding.
      case  R.layout.activity_index_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_index_detail_0".equals(tag)) {
          return new ActivityIndexDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_jd_order_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_jd_order_detail_0".equals(tag)) {
          return new ActivityJdOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jd_order_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_jingdong: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_jingdong_0".equals(tag)) {
          return new ActivityJingdongBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jingdong is invalid. Received: " + tag);
      }
      // Three related ids, activity_local_shop_details, activity_local_shop_list and
      // item_local_shop, each have their own case; only "layout/activity_local_shop_details_0"
      // passes here.
      case  R.layout.activity_local_shop_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_local_shop_details_0".equals(tag)) {
          return new ActivityLocalShopDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_shop_details is invalid. Received: " + tag);
      }
      // "layout/activity_local_shop_details_0" and "layout/activity_local_shop_list_0" share their
      // start, but equals compares the whole string, so neither is taken for the other.
      case  R.layout.activity_local_shop_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_local_shop_list_0".equals(tag)) {
          return new ActivityLocalShopListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_shop_list is invalid. Received: " + tag);
      }
      // Same two checks; the one accepted tag is "layout/activity_log_orders_0".
      case  R.layout.activity_log_orders: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_log_orders_0".equals(tag)) {
          return new ActivityLogOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_orders is invalid. Received: " + tag);
      }
      case  R.layout.activity_login_weixin: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_login_weixin_0".equals(tag)) {
          return new ActivityLoginWeixinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_weixin is invalid. Received: " + tag);
      }
      // Tags of other layouts with "main" in the name, such as "layout/fragment_main_index_0" or
      // "layout/dialog_main_index_0", are not equal to "layout/activity_main_0" and throw here.
      case  R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_message_center and item_message_center are separate ids; sending the item view
      // with this id throws and quotes "layout/item_message_center_0".
      case  R.layout.activity_message_center: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      // Only "layout/activity_message_info_0" is accepted; the item_message_info tag is handled by
      // its own case further down.
      case  R.layout.activity_message_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_message_info_0".equals(tag)) {
          return new ActivityMessageInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_info is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/activity_my_taomi_0".
      case  R.layout.activity_my_taomi: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_taomi_0".equals(tag)) {
          return new ActivityMyTaomiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_taomi is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/activity_network_solution_0", and any other
      // non-null tag throws the IllegalArgumentException.
      case  R.layout.activity_network_solution: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_network_solution_0".equals(tag)) {
          return new ActivityNetworkSolutionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_solution is invalid. Received: " + tag);
      }
      case  R.layout.activity_no_taobao: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_no_taobao_0".equals(tag)) {
          return new ActivityNoTaobaoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_taobao is invalid. Received: " + tag);
      }
      case  R.layout.activity_pdd_goods_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pdd_goods_detail_0".equals(tag)) {
          return new ActivityPddGoodsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdd_goods_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_pdd_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pdd_index_0".equals(tag)) {
          return new ActivityPddIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdd_index is invalid. Received: " + tag);
      }
      case  R.layout.activity_pdd_order_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pdd_order_detail_0".equals(tag)) {
          return new ActivityPddOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdd_order_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_pdd_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pdd_search_0".equals(tag)) {
          return new ActivityPddSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdd_search is invalid. Received: " + tag);
      }
      case  R.layout.activity_pdd_search_result: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pdd_search_result_0".equals(tag)) {
          return new ActivityPddSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdd_search_result is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/activity_phone_appeal_0".
      case  R.layout.activity_phone_appeal: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_phone_appeal_0".equals(tag)) {
          return new ActivityPhoneAppealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_appeal is invalid. Received: " + tag);
      }
      case  R.layout.activity_pinduoduo: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pinduoduo_0".equals(tag)) {
          return new ActivityPinduoduoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinduoduo is invalid. Received: " + tag);
      }
      // Four ids carry receipts in their names (activity_receipts, activity_receipts_details,
      // item_order_receipts, header_my_receipts); only "layout/activity_receipts_0" passes here.
      case  R.layout.activity_receipts: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_receipts_0".equals(tag)) {
          return new ActivityReceiptsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipts is invalid. Received: " + tag);
      }
      // "layout/activity_receipts_0" is a shorter string and does not equal
      // "layout/activity_receipts_details_0", so the shorter tag throws here.
      case  R.layout.activity_receipts_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_receipts_details_0".equals(tag)) {
          return new ActivityReceiptsDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipts_details is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/activity_register_account_0".
      case  R.layout.activity_register_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_register_account_0".equals(tag)) {
          return new ActivityRegisterAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_account is invalid. Received: " + tag);
      }
      // "layout/item_search_result_0" and the search result tags of other layouts are different
      // strings; only "layout/activity_search_0" builds ActivitySearchBinding.
      case  R.layout.activity_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // activity_see_earnings and dialog_see_earnings differ only in their first word; their tags
      // differ the same way, and each id accepts only its own.
      case  R.layout.activity_see_earnings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_see_earnings_0".equals(tag)) {
          return new ActivitySeeEarningsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_earnings is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/activity_service_0".
      case  R.layout.activity_service: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/activity_setting_0".
      case  R.layout.activity_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // The item_red_bag tag "layout/item_red_bag_0" does not match here; only
      // "layout/activity_shake_redbag_0" is accepted.
      case  R.layout.activity_shake_redbag: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_shake_redbag_0".equals(tag)) {
          return new ActivityShakeRedbagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shake_redbag is invalid. Received: " + tag);
      }
      // "layout/item_sign_in_0" belongs to a different id; only "layout/activity_sign_index_0"
      // passes this case.
      case  R.layout.activity_sign_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_sign_index_0".equals(tag)) {
          return new ActivitySignIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_index is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/activity_splash_0".
      case  R.layout.activity_splash: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // "layout/item_strategy_page_0" names another layout and throws here; only
      // "layout/activity_strategy_0" is accepted.
      case  R.layout.activity_strategy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_strategy_0".equals(tag)) {
          return new ActivityStrategyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_strategy is invalid. Received: " + tag);
      }
      case  R.layout.activity_taobao: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_taobao_0".equals(tag)) {
          return new ActivityTaobaoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_taobao is invalid. Received: " + tag);
      }
      case  R.layout.activity_taobao_search_result: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_taobao_search_result_0".equals(tag)) {
          return new ActivityTaobaoSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_taobao_search_result is invalid. Received: " + tag);
      }
      case  R.layout.activity_tb_order_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_tb_order_detail_0".equals(tag)) {
          return new ActivityTbOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tb_order_detail is invalid. Received: " + tag);
      }
      // "layout/activity_tixian_list_0" starts with this layout's name but is longer, so it fails
      // equals and throws; only "layout/activity_tixian_0" passes.
      case  R.layout.activity_tixian: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_tixian_0".equals(tag)) {
          return new ActivityTixianBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
      }
      // The tags "layout/activity_tixian_0" and "layout/item_tixian_list_holder_0" both differ
      // from "layout/activity_tixian_list_0" and throw here.
      case  R.layout.activity_tixian_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_tixian_list_0".equals(tag)) {
          return new ActivityTixianListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tixian_list is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/activity_user_info_0".
      case  R.layout.activity_user_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/activity_video_0".
      case  R.layout.activity_video: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      // Worked example of the naming rule: the "01" belongs to the layout name and the trailing
      // "_0" is the suffix, so the accepted tag is "layout/animation_qidong_01_0".
      case  R.layout.animation_qidong_01: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/animation_qidong_01_0".equals(tag)) {
          return new AnimationQidong01Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for animation_qidong_01 is invalid. Received: " + tag);
      }
      // Likewise "layout/animation_qidong_02_0"; the tag "layout/animation_qidong_01_0" differs in
      // one character and throws here.
      case  R.layout.animation_qidong_02: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/animation_qidong_02_0".equals(tag)) {
          return new AnimationQidong02Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for animation_qidong_02 is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_ad_message_0".
      case  R.layout.dialog_ad_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_ad_message_0".equals(tag)) {
          return new DialogAdMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_message is invalid. Received: " + tag);
      }
      // Same shape; "layout/item_clock_avatar_0" names a different layout, and only
      // "layout/dialog_avatar_select_0" passes.
      case  R.layout.dialog_avatar_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_avatar_select_0".equals(tag)) {
          return new DialogAvatarSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avatar_select is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_brand_bonus_0".
      case  R.layout.dialog_brand_bonus: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_brand_bonus_0".equals(tag)) {
          return new DialogBrandBonusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_brand_bonus is invalid. Received: " + tag);
      }
      // "layout/dialog_share_0" and "layout/holder_share_item_0" are different tags; only
      // "layout/dialog_cjck_share_0" builds DialogCjckShareBinding.
      case  R.layout.dialog_cjck_share: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_cjck_share_0".equals(tag)) {
          return new DialogCjckShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cjck_share is invalid. Received: " + tag);
      }
      // Mirrors the activity_clock_index case: the two ids and tags differ only in their first
      // word, and each accepts only its own tag.
      case  R.layout.dialog_clock_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_clock_index_0".equals(tag)) {
          return new DialogClockIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_index is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_confirm_save_invite_0".
      case  R.layout.dialog_confirm_save_invite: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_confirm_save_invite_0".equals(tag)) {
          return new DialogConfirmSaveInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_save_invite is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_default_0".
      case  R.layout.dialog_default: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_default_0".equals(tag)) {
          return new DialogDefaultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
      }
      // Several dialog layouts end in _screen; each has its own case, and only
      // "layout/dialog_discover_screen_0" passes here.
      case  R.layout.dialog_discover_screen: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_discover_screen_0".equals(tag)) {
          return new DialogDiscoverScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discover_screen is invalid. Received: " + tag);
      }
      // "layout/dialog_friends_brand_list_0" begins with this layout's name but is longer and
      // throws here; only "layout/dialog_friends_brand_0" is accepted.
      case  R.layout.dialog_friends_brand: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_friends_brand_0".equals(tag)) {
          return new DialogFriendsBrandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friends_brand is invalid. Received: " + tag);
      }
      // The shorter "layout/dialog_friends_brand_0" fails equals here; the full
      // "layout/dialog_friends_brand_list_0" is required.
      case  R.layout.dialog_friends_brand_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_friends_brand_list_0".equals(tag)) {
          return new DialogFriendsBrandListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friends_brand_list is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_home_receipts_0".
      case  R.layout.dialog_home_receipts: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_home_receipts_0".equals(tag)) {
          return new DialogHomeReceiptsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_receipts is invalid. Received: " + tag);
      }
      case  R.layout.dialog_jd_deposit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_jd_deposit_0".equals(tag)) {
          return new DialogJdDepositBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jd_deposit is invalid. Received: " + tag);
      }
      // The layout name itself contains the word "layout", yet the tag still gets the "layout/"
      // prefix: the accepted string is "layout/dialog_layout_jumping_0".
      case  R.layout.dialog_layout_jumping: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_layout_jumping_0".equals(tag)) {
          return new DialogLayoutJumpingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_jumping is invalid. Received: " + tag);
      }
      // "layout/dialog_new_loading_0" also ends in "loading_0" but is not equal to
      // "layout/dialog_loading_0", so it throws here.
      case  R.layout.dialog_loading: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_lottery_0".
      case  R.layout.dialog_lottery: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_lottery_0".equals(tag)) {
          return new DialogLotteryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery is invalid. Received: " + tag);
      }
      // "layout/item_chick_guide_video_0" is another layout's tag; only
      // "layout/dialog_main_chick_video_0" passes.
      case  R.layout.dialog_main_chick_video: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_main_chick_video_0".equals(tag)) {
          return new DialogMainChickVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_chick_video is invalid. Received: " + tag);
      }
      // "layout/fragment_main_index_0" differs in its first word and throws here; only
      // "layout/dialog_main_index_0" builds DialogMainIndexBinding.
      case  R.layout.dialog_main_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_main_index_0".equals(tag)) {
          return new DialogMainIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_index is invalid. Received: " + tag);
      }
      // The reverse of the dialog_loading case: the shorter "layout/dialog_loading_0" fails here.
      case  R.layout.dialog_new_loading: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_new_loading_0".equals(tag)) {
          return new DialogNewLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_loading is invalid. Received: " + tag);
      }
      case  R.layout.dialog_pdd_jumping: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_pdd_jumping_0".equals(tag)) {
          return new DialogPddJumpingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pdd_jumping is invalid. Received: " + tag);
      }
      case  R.layout.dialog_pdd_screen: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_pdd_screen_0".equals(tag)) {
          return new DialogPddScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pdd_screen is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_receive_successful_0".
      case  R.layout.dialog_receive_successful: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_receive_successful_0".equals(tag)) {
          return new DialogReceiveSuccessfulBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_successful is invalid. Received: " + tag);
      }
      // "layout/dialog_red_bag_rewards_0" shares the start "layout/dialog_red_bag_" but is not
      // equal and throws here.
      case  R.layout.dialog_red_bag_guide: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_red_bag_guide_0".equals(tag)) {
          return new DialogRedBagGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_bag_guide is invalid. Received: " + tag);
      }
      // Only "layout/dialog_red_bag_rewards_0" passes; the guide dialog's tag belongs to the case
      // above.
      case  R.layout.dialog_red_bag_rewards: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_red_bag_rewards_0".equals(tag)) {
          return new DialogRedBagRewardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_bag_rewards is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_red_packet_0".
      case  R.layout.dialog_red_packet: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_red_packet_0".equals(tag)) {
          return new DialogRedPacketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_reward_card_0".
      case  R.layout.dialog_reward_card: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_reward_card_0".equals(tag)) {
          return new DialogRewardCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_card is invalid. Received: " + tag);
      }
      // Only "layout/dialog_search_screen_0" passes; the other _screen dialog tags each belong to
      // their own case.
      case  R.layout.dialog_search_screen: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_search_screen_0".equals(tag)) {
          return new DialogSearchScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_screen is invalid. Received: " + tag);
      }
      // The activity_see_earnings tag differs in its first word and throws here; only
      // "layout/dialog_see_earnings_0" is accepted.
      case  R.layout.dialog_see_earnings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_see_earnings_0".equals(tag)) {
          return new DialogSeeEarningsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_see_earnings is invalid. Received: " + tag);
      }
      // The shortest of the share names: "layout/dialog_cjck_share_0" contains "share_0" too but
      // is not equal and throws here.
      case  R.layout.dialog_share: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_super_guest_0".
      case  R.layout.dialog_super_guest: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_super_guest_0".equals(tag)) {
          return new DialogSuperGuestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_super_guest is invalid. Received: " + tag);
      }
      // "layout/item_preferential_0" belongs to another id; only
      // "layout/dialog_super_preferential_0" passes.
      case  R.layout.dialog_super_preferential: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_super_preferential_0".equals(tag)) {
          return new DialogSuperPreferentialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_super_preferential is invalid. Received: " + tag);
      }
      case  R.layout.dialog_super_taocommand: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_super_taocommand_0".equals(tag)) {
          return new DialogSuperTaocommandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_super_taocommand is invalid. Received: " + tag);
      }
      case  R.layout.dialog_tao_command: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_tao_command_0".equals(tag)) {
          return new DialogTaoCommandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tao_command is invalid. Received: " + tag);
      }
      case  R.layout.dialog_taobao_search_load: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_taobao_search_load_0".equals(tag)) {
          return new DialogTaobaoSearchLoadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_taobao_search_load is invalid. Received: " + tag);
      }
      case  R.layout.dialog_taobao_search_skill: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_taobao_search_skill_0".equals(tag)) {
          return new DialogTaobaoSearchSkillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_taobao_search_skill is invalid. Received: " + tag);
      }
      case  R.layout.dialog_tb2x_deposit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_tb2x_deposit_0".equals(tag)) {
          return new DialogTb2xDepositBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tb2x_deposit is invalid. Received: " + tag);
      }
      case  R.layout.dialog_tb_auth: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_tb_auth_0".equals(tag)) {
          return new DialogTbAuthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tb_auth is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/dialog_tixian_submit_0".
      case  R.layout.dialog_tixian_submit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_tixian_submit_0".equals(tag)) {
          return new DialogTixianSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tixian_submit is invalid. Received: " + tag);
      }
      // "layout/fragment_main_zhuan_0" belongs to the fragment case; only
      // "layout/dialog_zhuan_screen_0" passes here.
      case  R.layout.dialog_zhuan_screen: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_zhuan_screen_0".equals(tag)) {
          return new DialogZhuanScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zhuan_screen is invalid. Received: " + tag);
      }
      // The name starts with "fragment" and ends with "dialog"; the tag simply wraps the whole
      // name, giving "layout/fragment_earnings_dialog_0".
      case  R.layout.fragment_earnings_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_earnings_dialog_0".equals(tag)) {
          return new FragmentEarningsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earnings_dialog is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/fragment_login_account_0".
      case  R.layout.fragment_login_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_login_account_0".equals(tag)) {
          return new FragmentLoginAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/fragment_main_chick_0".
      case  R.layout.fragment_main_chick: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_chick_0".equals(tag)) {
          return new FragmentMainChickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_chick is invalid. Received: " + tag);
      }
      // "layout/fragment_main_hua_local_0" and "layout/fragment_main_hua_online_0" begin with this
      // layout's name but are longer, so both throw here.
      case  R.layout.fragment_main_hua: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_hua_0".equals(tag)) {
          return new FragmentMainHuaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hua is invalid. Received: " + tag);
      }
      // Only the full "layout/fragment_main_hua_local_0" passes; "layout/fragment_main_hua_0" is
      // shorter and throws.
      case  R.layout.fragment_main_hua_local: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_hua_local_0".equals(tag)) {
          return new FragmentMainHuaLocalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hua_local is invalid. Received: " + tag);
      }
      // Only the full "layout/fragment_main_hua_online_0" passes; the local and plain hua tags
      // each throw here.
      case  R.layout.fragment_main_hua_online: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_hua_online_0".equals(tag)) {
          return new FragmentMainHuaOnlineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hua_online is invalid. Received: " + tag);
      }
      // "layout/dialog_main_index_0" differs in its first word; only
      // "layout/fragment_main_index_0" builds FragmentMainIndexBinding.
      case  R.layout.fragment_main_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_index_0".equals(tag)) {
          return new FragmentMainIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_index is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/fragment_main_sheng_0".
      case  R.layout.fragment_main_sheng: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_sheng_0".equals(tag)) {
          return new FragmentMainShengBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_sheng is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/fragment_main_zhuan_0", and the zhuan screen
      // dialog tag throws here.
      case  R.layout.fragment_main_zhuan: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_zhuan_0".equals(tag)) {
          return new FragmentMainZhuanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_zhuan is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/fragment_material_mrbk_0".
      case  R.layout.fragment_material_mrbk: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_material_mrbk_0".equals(tag)) {
          return new FragmentMaterialMrbkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_mrbk is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/fragment_material_xcsc_0".
      case  R.layout.fragment_material_xcsc: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_material_xcsc_0".equals(tag)) {
          return new FragmentMaterialXcscBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_xcsc is invalid. Received: " + tag);
      }
      // The activity and item all_order tags both differ from "layout/header_all_order_0" and
      // throw here.
      case  R.layout.header_all_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/header_all_order_0".equals(tag)) {
          return new HeaderAllOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_all_order is invalid. Received: " + tag);
      }
      case  R.layout.header_jd_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/header_jd_order_0".equals(tag)) {
          return new HeaderJdOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_jd_order is invalid. Received: " + tag);
      }
      // "layout/activity_receipts_0" and the other receipts tags do not match; only
      // "layout/header_my_receipts_0" passes.
      case  R.layout.header_my_receipts: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/header_my_receipts_0".equals(tag)) {
          return new HeaderMyReceiptsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_my_receipts is invalid. Received: " + tag);
      }
      case  R.layout.header_pdd_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/header_pdd_order_0".equals(tag)) {
          return new HeaderPddOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_pdd_order is invalid. Received: " + tag);
      }
      // The activity_income_daily tag differs in its first word and throws here; only
      // "layout/holder_income_daily_0" is accepted.
      case  R.layout.holder_income_daily: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/holder_income_daily_0".equals(tag)) {
          return new HolderIncomeDailyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_income_daily is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/holder_share_item_0".
      case  R.layout.holder_share_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/holder_share_item_0".equals(tag)) {
          return new HolderShareItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_share_item is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/include_main_header_0".
      case  R.layout.include_main_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/include_main_header_0".equals(tag)) {
          return new IncludeMainHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_main_header is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_agency_goods_0".
      case  R.layout.item_agency_goods: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_agency_goods_0".equals(tag)) {
          return new ItemAgencyGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_agency_goods is invalid. Received: " + tag);
      }
      // Counterpart of the activity_all_order case; each id accepts only the tag spelled with its
      // own first word.
      case  R.layout.item_all_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_all_order_0".equals(tag)) {
          return new ItemAllOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_all_order is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_chick_cyrk_0".
      case  R.layout.item_chick_cyrk: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_chick_cyrk_0".equals(tag)) {
          return new ItemChickCyrkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chick_cyrk is invalid. Received: " + tag);
      }
      // "layout/dialog_main_chick_video_0" also ends in "video_0" but is another layout's tag and
      // throws here.
      case  R.layout.item_chick_guide_video: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_chick_guide_video_0".equals(tag)) {
          return new ItemChickGuideVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chick_guide_video is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_chick_message_0".
      case  R.layout.item_chick_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_chick_message_0".equals(tag)) {
          return new ItemChickMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chick_message is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_chick_zhdd_0".
      case  R.layout.item_chick_zhdd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_chick_zhdd_0".equals(tag)) {
          return new ItemChickZhddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chick_zhdd is invalid. Received: " + tag);
      }
      // Counterpart of the activity_cjck_material case; "layout/activity_cjck_material_0" throws
      // here.
      case  R.layout.item_cjck_material: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_cjck_material_0".equals(tag)) {
          return new ItemCjckMaterialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cjck_material is invalid. Received: " + tag);
      }
      // Counterpart of the activity_cjck_tmmx case; only "layout/item_cjck_tmmx_0" is accepted.
      case  R.layout.item_cjck_tmmx: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_cjck_tmmx_0".equals(tag)) {
          return new ItemCjckTmmxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cjck_tmmx is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_cjqx_account_0".
      case  R.layout.item_cjqx_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_cjqx_account_0".equals(tag)) {
          return new ItemCjqxAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cjqx_account is invalid. Received: " + tag);
      }
      // "daycash" and "daily_cash" are different strings, so "layout/activity_cjqx_daily_cash_0"
      // never matches "layout/item_cjqx_daycash_0".
      case  R.layout.item_cjqx_daycash: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_cjqx_daycash_0".equals(tag)) {
          return new ItemCjqxDaycashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cjqx_daycash is invalid. Received: " + tag);
      }
      // Counterpart of the activity_cker_order case; only "layout/item_cker_order_0" is accepted.
      case  R.layout.item_cker_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_cker_order_0".equals(tag)) {
          return new ItemCkerOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cker_order is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_clock_avatar_0".
      case  R.layout.item_clock_avatar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_clock_avatar_0".equals(tag)) {
          return new ItemClockAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_avatar is invalid. Received: " + tag);
      }
      // Counterpart of the activity_clock_score case; only "layout/item_clock_score_0" passes.
      case  R.layout.item_clock_score: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_clock_score_0".equals(tag)) {
          return new ItemClockScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_score is invalid. Received: " + tag);
      }
      // "layout/item_discount_or_nine_list_0" starts with this layout's name but is longer and
      // throws; only "layout/item_discount_0" is accepted.
      case  R.layout.item_discount: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_discount_0".equals(tag)) {
          return new ItemDiscountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
      }
      // The shorter "layout/item_discount_0" fails here; the whole
      // "layout/item_discount_or_nine_list_0" is required.
      case  R.layout.item_discount_or_nine_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_discount_or_nine_list_0".equals(tag)) {
          return new ItemDiscountOrNineListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_or_nine_list is invalid. Received: " + tag);
      }
      // Counterpart of the activity_fans_find case; the item tag and the activity tag differ only
      // in their first word.
      case  R.layout.item_fans_find: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_fans_find_0".equals(tag)) {
          return new ItemFansFindBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_find is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_fans_one_0".
      case  R.layout.item_fans_one: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_fans_one_0".equals(tag)) {
          return new ItemFansOneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_one is invalid. Received: " + tag);
      }
      // "layout/item_fans_potential_top_0" begins with this layout's name but is longer, so it
      // throws here.
      case  R.layout.item_fans_potential: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_fans_potential_0".equals(tag)) {
          return new ItemFansPotentialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_potential is invalid. Received: " + tag);
      }
      // Only the full "layout/item_fans_potential_top_0" passes; "layout/item_fans_potential_0"
      // throws.
      case  R.layout.item_fans_potential_top: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_fans_potential_top_0".equals(tag)) {
          return new ItemFansPotentialTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_potential_top is invalid. Received: " + tag);
      }
      // The two dialog friends_brand tags differ from "layout/item_friends_brand_0" and throw
      // here.
      case  R.layout.item_friends_brand: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_friends_brand_0".equals(tag)) {
          return new ItemFriendsBrandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_brand is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_fund_record_0".
      case  R.layout.item_fund_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_fund_record_0".equals(tag)) {
          return new ItemFundRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_record is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_hua_ad_0".
      case  R.layout.item_hua_ad: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_hua_ad_0".equals(tag)) {
          return new ItemHuaAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hua_ad is invalid. Received: " + tag);
      }
      // "layout/item_hua_online_icon_text_0" differs in its middle word, so the local and online
      // icon text layouts never match each other's case.
      case  R.layout.item_hua_local_icon_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_hua_local_icon_text_0".equals(tag)) {
          return new ItemHuaLocalIconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hua_local_icon_text is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_hua_local_rmsj_0".
      case  R.layout.item_hua_local_rmsj: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_hua_local_rmsj_0".equals(tag)) {
          return new ItemHuaLocalRmsjBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hua_local_rmsj is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_hua_local_shangjia_0".
      case  R.layout.item_hua_local_shangjia: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_hua_local_shangjia_0".equals(tag)) {
          return new ItemHuaLocalShangjiaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hua_local_shangjia is invalid. Received: " + tag);
      }
      // "layout/item_hua_online_cjhx_screen_0" shares the start but differs in its last word and
      // throws here.
      case  R.layout.item_hua_online_cjhx_category: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_hua_online_cjhx_category_0".equals(tag)) {
          return new ItemHuaOnlineCjhxCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hua_online_cjhx_category is invalid. Received: " + tag);
      }
      // Only "layout/item_hua_online_cjhx_screen_0" passes; the category tag belongs to the case
      // above.
      case  R.layout.item_hua_online_cjhx_screen: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_hua_online_cjhx_screen_0".equals(tag)) {
          return new ItemHuaOnlineCjhxScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hua_online_cjhx_screen is invalid. Received: " + tag);
      }
      // "layout/item_hua_online_icon_text_more_0" starts with this layout's name but is longer and
      // throws here.
      case  R.layout.item_hua_online_icon_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_hua_online_icon_text_0".equals(tag)) {
          return new ItemHuaOnlineIconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hua_online_icon_text is invalid. Received: " + tag);
      }
      // Only the full "layout/item_hua_online_icon_text_more_0" passes; the shorter icon text tag
      // throws.
      case  R.layout.item_hua_online_icon_text_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_hua_online_icon_text_more_0".equals(tag)) {
          return new ItemHuaOnlineIconTextMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hua_online_icon_text_more is invalid. Received: " + tag);
      }
      // Several layouts start with "item_image_link"; each longer name has its own case, and only
      // exactly "layout/item_image_link_0" builds ItemImageLinkBinding.
      case  R.layout.item_image_link: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_image_link_0".equals(tag)) {
          return new ItemImageLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_link is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_image_link_game_0".
      case  R.layout.item_image_link_game: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_image_link_game_0".equals(tag)) {
          return new ItemImageLinkGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_link_game is invalid. Received: " + tag);
      }
      // The digits belong to the layout name, so the accepted tag is
      // "layout/item_image_link_mp126_0" with the usual "_0" after them.
      case  R.layout.item_image_link_mp126: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_image_link_mp126_0".equals(tag)) {
          return new ItemImageLinkMp126Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_link_mp126 is invalid. Received: " + tag);
      }
      // Worked example: name "item_image_link_mp86_index" gives the tag
      // "layout/item_image_link_mp86_index_0"; no other string is accepted.
      case  R.layout.item_image_link_mp86_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_image_link_mp86_index_0".equals(tag)) {
          return new ItemImageLinkMp86IndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_link_mp86_index is invalid. Received: " + tag);
      }
      // Same rule; the accepted tag is "layout/item_image_link_mp90_0", and
      // "layout/item_image_link_mp126_0" throws here.
      case  R.layout.item_image_link_mp90: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_image_link_mp90_0".equals(tag)) {
          return new ItemImageLinkMp90Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_link_mp90 is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_image_link_rcmp_0".
      case  R.layout.item_image_link_rcmp: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_image_link_rcmp_0".equals(tag)) {
          return new ItemImageLinkRcmpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_link_rcmp is invalid. Received: " + tag);
      }
      // The name has no "link" part, so the accepted tag is "layout/item_image_mp40_0" and none of
      // the image link tags match.
      case  R.layout.item_image_mp40: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_image_mp40_0".equals(tag)) {
          return new ItemImageMp40Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_mp40 is invalid. Received: " + tag);
      }
      // Counterpart of the activity_index_detail case; only "layout/item_index_detail_holder_0"
      // passes.
      case  R.layout.item_index_detail_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_index_detail_holder_0".equals(tag)) {
          return new ItemIndexDetailHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_index_detail_holder is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_index_dhcd_0".
      case  R.layout.item_index_dhcd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_index_dhcd_0".equals(tag)) {
          return new ItemIndexDhcdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_index_dhcd is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_index_menu_0".
      case  R.layout.item_index_menu: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_index_menu_0".equals(tag)) {
          return new ItemIndexMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_index_menu is invalid. Received: " + tag);
      }
      // "layout/item_empty_0" is the tag of a separate id near the end of this switch and throws
      // here; only "layout/item_list_empty_0" is accepted.
      case  R.layout.item_list_empty: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_empty_0".equals(tag)) {
          return new ItemListEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_empty is invalid. Received: " + tag);
      }
      // The two activity local shop tags differ and throw here; only "layout/item_local_shop_0"
      // passes.
      case  R.layout.item_local_shop: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_local_shop_0".equals(tag)) {
          return new ItemLocalShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_local_shop is invalid. Received: " + tag);
      }
      // Counterpart of the activity_message_center case; only "layout/item_message_center_0" is
      // accepted.
      case  R.layout.item_message_center: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_message_center_0".equals(tag)) {
          return new ItemMessageCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      // Counterpart of the activity_message_info case; only "layout/item_message_info_0" is
      // accepted.
      case  R.layout.item_message_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_message_info_0".equals(tag)) {
          return new ItemMessageInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_info is invalid. Received: " + tag);
      }
      case  R.layout.item_order_jingdong: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_order_jingdong_0".equals(tag)) {
          return new ItemOrderJingdongBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_jingdong is invalid. Received: " + tag);
      }
      case  R.layout.item_order_pdd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_order_pdd_0".equals(tag)) {
          return new ItemOrderPddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_pdd is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_order_receipts_0", and the other
      // receipts tags throw here.
      case  R.layout.item_order_receipts: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_order_receipts_0".equals(tag)) {
          return new ItemOrderReceiptsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_receipts is invalid. Received: " + tag);
      }
      case  R.layout.item_order_tb: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_order_tb_0".equals(tag)) {
          return new ItemOrderTbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_tb is invalid. Received: " + tag);
      }
      case  R.layout.item_pdd_goods: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_pdd_goods_0".equals(tag)) {
          return new ItemPddGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pdd_goods is invalid. Received: " + tag);
      }
      // "layout/dialog_super_preferential_0" ends the same way but is a different layout's tag and
      // throws here.
      case  R.layout.item_preferential: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_preferential_0".equals(tag)) {
          return new ItemPreferentialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_preferential is invalid. Received: " + tag);
      }
      // The shake redbag activity tag differs; only "layout/item_red_bag_0" builds
      // ItemRedBagBinding.
      case  R.layout.item_red_bag: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_red_bag_0".equals(tag)) {
          return new ItemRedBagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_red_bag is invalid. Received: " + tag);
      }
      // "layout/activity_search_0" is shorter and differs in its first word; only
      // "layout/item_search_result_0" passes.
      case  R.layout.item_search_result: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_sheng_fuli_0".
      case  R.layout.item_sheng_fuli: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_sheng_fuli_0".equals(tag)) {
          return new ItemShengFuliBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sheng_fuli is invalid. Received: " + tag);
      }
      // "layout/activity_sign_index_0" belongs to another id; only "layout/item_sign_in_0" passes
      // here.
      case  R.layout.item_sign_in: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_sign_in_0".equals(tag)) {
          return new ItemSignInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
      }
      // Counterpart of the activity_strategy case; only "layout/item_strategy_page_0" is accepted.
      case  R.layout.item_strategy_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_strategy_page_0".equals(tag)) {
          return new ItemStrategyPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_strategy_page is invalid. Received: " + tag);
      }
      case  R.layout.item_taobao_cart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_taobao_cart_0".equals(tag)) {
          return new ItemTaobaoCartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_taobao_cart is invalid. Received: " + tag);
      }
      // The activity tixian list tag differs in its first word and its end; only
      // "layout/item_tixian_list_holder_0" passes.
      case  R.layout.item_tixian_list_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tixian_list_holder_0".equals(tag)) {
          return new ItemTixianListHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tixian_list_holder is invalid. Received: " + tag);
      }
      // Same shape; the only accepted tag is "layout/item_tixian_state_0".
      case  R.layout.item_tixian_state: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tixian_state_0".equals(tag)) {
          return new ItemTixianStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tixian_state is invalid. Received: " + tag);
      }
      // From here on the cases leave alphabetical order; that has no effect on the result, since a
      // switch jumps straight to the label equal to layoutId and duplicate labels would not
      // compile.
      case  R.layout.bg_tab_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/bg_tab_title_0".equals(tag)) {
          return new BgTabTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bg_tab_title is invalid. Received: " + tag);
      }
      // The shorter counterpart of the item_list_empty case; "layout/item_list_empty_0" throws
      // here.
      case  R.layout.item_empty: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      // The name itself starts with "layout_", so the accepted tag reads
      // "layout/layout_back_top_list_0", with the "layout/" prefix still added in front.
      case  R.layout.layout_back_top_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/layout_back_top_list_0".equals(tag)) {
          return new LayoutBackTopListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_back_top_list is invalid. Received: " + tag);
      }
      // Same rule; the accepted tag is "layout/layout_egg_new_0".
      case  R.layout.layout_egg_new: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/layout_egg_new_0".equals(tag)) {
          return new LayoutEggNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_egg_new is invalid. Received: " + tag);
      }
      // "layout/layout_back_top_list_0" ends in "list_0" too but is not equal to
      // "layout/layout_list_0", so it throws here.
      case  R.layout.layout_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/layout_list_0".equals(tag)) {
          return new LayoutListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
      }
      // Last listed layout; the switch has 193 cases in all, and any layout id outside them skips
      // to the null return below.
      case  R.layout.refresh_headerview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/refresh_headerview_0".equals(tag)) {
          return new RefreshHeaderviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for refresh_headerview is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, including 0; the view is never read on this
    // path, so even a null view returns null here instead of throwing.
    return null;
  }

  /**
   * Overload for a layout whose root is a group of views rather than one view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for every input, listed layout ids included, so no binding is ever built from a
    // view array by this class.
    return null;
  }

  /**
   * Reverse of getDataBinder: from a tag string to its layout id. Like the first switch it has 193
   * cases, one per "layout/<name>_0" string, and it answers 0 both for null and for any string not
   * listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Java throws NullPointerException when a switch is run on a null String, so null must be
    // turned away before the switch; 0 is the same answer given to unknown tags.
    if (tag == null) {
      return 0;
    }
    // A String switch picks its case by hashCode and then confirms with equals, so the match is
    // exact and case-sensitive: "Layout/activity_about_0" or "layout/activity_about_1" both fall
    // through to return 0.
    switch(tag) {
      // Case order here has no effect on the result, since each label is a distinct string and
      // only the equal one is taken.
      case "layout/activity_taobao_search_result_0": {
        return R.layout.activity_taobao_search_result;
      }
      case "layout/item_cjck_material_0": {
        return R.layout.item_cjck_material;
      }
      case "layout/activity_pdd_index_0": {
        return R.layout.activity_pdd_index;
      }
      case "layout/dialog_brand_bonus_0": {
        return R.layout.dialog_brand_bonus;
      }
      case "layout/activity_see_earnings_0": {
        return R.layout.activity_see_earnings;
      }
      case "layout/activity_cjck_material_0": {
        return R.layout.activity_cjck_material;
      }
      case "layout/activity_tixian_list_0": {
        return R.layout.activity_tixian_list;
      }
      case "layout/dialog_main_chick_video_0": {
        return R.layout.dialog_main_chick_video;
      }
      case "layout/layout_back_top_list_0": {
        return R.layout.layout_back_top_list;
      }
      // Worked example: "layout/animation_qidong_01_0" returns the animation_qidong_01 id; the
      // trailing "_0" is the tag suffix, while "01" is part of the name.
      case "layout/animation_qidong_01_0": {
        return R.layout.animation_qidong_01;
      }
      // Likewise "layout/animation_qidong_02_0" returns the animation_qidong_02 id, one character
      // apart from the case above.
      case "layout/animation_qidong_02_0": {
        return R.layout.animation_qidong_02;
      }
      case "layout/activity_cash_apply_0": {
        return R.layout.activity_cash_apply;
      }
      case "layout/activity_message_info_0": {
        return R.layout.activity_message_info;
      }
      case "layout/fragment_main_index_0": {
        return R.layout.fragment_main_index;
      }
      case "layout/item_all_order_0": {
        return R.layout.item_all_order;
      }
      // Round trip: this id, passed to getDataBinder with a view tagged "layout/activity_about_0",
      // yields ActivityAboutBinding, so the two switches must stay in step when a layout is added
      // or removed.
      case "layout/activity_about_0": {
        return R.layout.activity_about;
      }
      case "layout/activity_pinduoduo_0": {
        return R.layout.activity_pinduoduo;
      }
      case "layout/activity_change_password_0": {
        return R.layout.activity_change_password;
      }
      case "layout/fragment_main_sheng_0": {
        return R.layout.fragment_main_sheng;
      }
      case "layout/item_fans_potential_0": {
        return R.layout.item_fans_potential;
      }
      case "layout/activity_fans_find_0": {
        return R.layout.activity_fans_find;
      }
      case "layout/activity_clock_score_0": {
        return R.layout.activity_clock_score;
      }
      case "layout/activity_clock_index_0": {
        return R.layout.activity_clock_index;
      }
      case "layout/activity_pdd_order_detail_0": {
        return R.layout.activity_pdd_order_detail;
      }
      case "layout/activity_create_share_0": {
        return R.layout.activity_create_share;
      }
      case "layout/dialog_super_preferential_0": {
        return R.layout.dialog_super_preferential;
      }
      case "layout/dialog_new_loading_0": {
        return R.layout.dialog_new_loading;
      }
      case "layout/item_search_result_0": {
        return R.layout.item_search_result;
      }
      case "layout/dialog_layout_jumping_0": {
        return R.layout.dialog_layout_jumping;
      }
      case "layout/activity_fund_list_0": {
        return R.layout.activity_fund_list;
      }
      case "layout/activity_income_my_0": {
        return R.layout.activity_income_my;
      }
      // Maps to the id that closes the getDataBinder switch; positions in the two switches are
      // unrelated, only the string-to-id pairs matter.
      case "layout/refresh_headerview_0": {
        return R.layout.refresh_headerview;
      }
      case "layout/item_discount_or_nine_list_0": {
        return R.layout.item_discount_or_nine_list;
      }
      case "layout/include_main_header_0": {
        return R.layout.include_main_header;
      }
      case "layout/item_message_info_0": {
        return R.layout.item_message_info;
      }
      case "layout/dialog_tixian_submit_0": {
        return R.layout.dialog_tixian_submit;
      }
      case "layout/activity_setting_0": {
        return R.layout.activity_setting;
      }
      // "layout/item_empty_0" and "layout/item_list_empty_0" are separate entries; each returns
      // its own id.
      case "layout/item_empty_0": {
        return R.layout.item_empty;
      }
      case "layout/dialog_red_packet_0": {
        return R.layout.dialog_red_packet;
      }
      case "layout/activity_taobao_0": {
        return R.layout.activity_taobao;
      }
      case "layout/dialog_super_taocommand_0": {
        return R.layout.dialog_super_taocommand;
      }
      case "layout/dialog_jd_deposit_0": {
        return R.layout.dialog_jd_deposit;
      }
      case "layout/activity_edit_nickname_0": {
        return R.layout.activity_edit_nickname;
      }
      case "layout/activity_cker_order_0": {
        return R.layout.activity_cker_order;
      }
      case "layout/item_tixian_state_0": {
        return R.layout.item_tixian_state;
      }
      case "layout/activity_animation_shanping_0": {
        return R.layout.activity_animation_shanping;
      }
      case "layout/item_local_shop_0": {
        return R.layout.item_local_shop;
      }
      case "layout/item_order_pdd_0": {
        return R.layout.item_order_pdd;
      }
      case "layout/fragment_main_hua_online_0": {
        return R.layout.fragment_main_hua_online;
      }
      case "layout/dialog_taobao_search_skill_0": {
        return R.layout.dialog_taobao_search_skill;
      }
      case "layout/dialog_discover_screen_0": {
        return R.layout.dialog_discover_screen;
      }
      case "layout/dialog_home_receipts_0": {
        return R.layout.dialog_home_receipts;
      }
      case "layout/item_order_receipts_0": {
        return R.layout.item_order_receipts;
      }
      case "layout/holder_income_daily_0": {
        return R.layout.holder_income_daily;
      }
      case "layout/item_image_link_mp86_index_0": {
        return R.layout.item_image_link_mp86_index;
      }
      case "layout/dialog_super_guest_0": {
        return R.layout.dialog_super_guest;
      }
      case "layout/header_jd_order_0": {
        return R.layout.header_jd_order;
      }
      case "layout/item_chick_cyrk_0": {
        return R.layout.item_chick_cyrk;
      }
      case "layout/dialog_pdd_screen_0": {
        return R.layout.dialog_pdd_screen;
      }
      case "layout/item_hua_online_icon_text_0": {
        return R.layout.item_hua_online_icon_text;
      }
      case "layout/dialog_tao_command_0": {
        return R.layout.dialog_tao_command;
      }
      // The name starting with "layout_" still gets the usual prefix, so the key reads
      // "layout/layout_egg_new_0".
      case "layout/layout_egg_new_0": {
        return R.layout.layout_egg_new;
      }
      case "layout/activity_cjqx_index_0": {
        return R.layout.activity_cjqx_index;
      }
      case "layout/activity_register_account_0": {
        return R.layout.activity_register_account;
      }
      case "layout/item_preferential_0": {
        return R.layout.item_preferential;
      }
      case "layout/activity_no_taobao_0": {
        return R.layout.activity_no_taobao;
      }
      case "layout/activity_edit_phone_0": {
        return R.layout.activity_edit_phone;
      }
      case "layout/header_all_order_0": {
        return R.layout.header_all_order;
      }
      // "layout/layout_list_0" returns the layout_list id, while "layout/layout_back_top_list_0",
      // listed earlier, returns a different one.
      case "layout/layout_list_0": {
        return R.layout.layout_list;
      }
      case "layout/item_clock_score_0": {
        return R.layout.item_clock_score;
      }
      case "layout/dialog_tb_auth_0": {
        return R.layout.dialog_tb_auth;
      }
      case "layout/dialog_reward_card_0": {
        return R.layout.dialog_reward_card;
      }
      case "layout/item_fans_find_0": {
        return R.layout.item_fans_find;
      }
      case "layout/activity_clock_pay_0": {
        return R.layout.activity_clock_pay;
      }
      case "layout/activity_guidance_0": {
        return R.layout.activity_guidance;
      }
      case "layout/item_chick_guide_video_0": {
        return R.layout.item_chick_guide_video;
      }
      case "layout/activity_jd_order_detail_0": {
        return R.layout.activity_jd_order_detail;
      }
      case "layout/activity_user_info_0": {
        return R.layout.activity_user_info;
      }
      case "layout/activity_strategy_0": {
        return R.layout.activity_strategy;
      }
      case "layout/item_cker_order_0": {
        return R.layout.item_cker_order;
      }
      case "layout/item_chick_zhdd_0": {
        return R.layout.item_chick_zhdd;
      }
      case "layout/item_clock_avatar_0": {
        return R.layout.item_clock_avatar;
      }
      case "layout/dialog_loading_0": {
        return R.layout.dialog_loading;
      }
      case "layout/item_discount_0": {
        return R.layout.item_discount;
      }
      case "layout/activity_cjck_tmmx_0": {
        return R.layout.activity_cjck_tmmx;
      }
      case "layout/item_hua_ad_0": {
        return R.layout.item_hua_ad;
      }
      case "layout/dialog_avatar_select_0": {
        return R.layout.dialog_avatar_select;
      }
      case "layout/activity_receipts_0": {
        return R.layout.activity_receipts;
      }
      case "layout/item_hua_online_icon_text_more_0": {
        return R.layout.item_hua_online_icon_text_more;
      }
      case "layout/dialog_lottery_0": {
        return R.layout.dialog_lottery;
      }
      case "layout/activity_video_0": {
        return R.layout.activity_video;
      }
      case "layout/item_taobao_cart_0": {
        return R.layout.item_taobao_cart;
      }
      case "layout/dialog_see_earnings_0": {
        return R.layout.dialog_see_earnings;
      }
      case "layout/activity_cjqx_entry_0": {
        return R.layout.activity_cjqx_entry;
      }
      case "layout/item_order_tb_0": {
        return R.layout.item_order_tb;
      }
      case "layout/dialog_cjck_share_0": {
        return R.layout.dialog_cjck_share;
      }
      case "layout/activity_local_shop_list_0": {
        return R.layout.activity_local_shop_list;
      }
      case "layout/activity_local_shop_details_0": {
        return R.layout.activity_local_shop_details;
      }
      case "layout/item_message_center_0": {
        return R.layout.item_message_center;
      }
      case "layout/activity_pdd_search_0": {
        return R.layout.activity_pdd_search;
      }
      case "layout/activity_search_0": {
        return R.layout.activity_search;
      }
      case "layout/item_cjqx_account_0": {
        return R.layout.item_cjqx_account;
      }
      case "layout/activity_index_detail_0": {
        return R.layout.activity_index_detail;
      }
      case "layout/fragment_main_zhuan_0": {
        return R.layout.fragment_main_zhuan;
      }
      case "layout/item_image_link_game_0": {
        return R.layout.item_image_link_game;
      }
      case "layout/activity_help_0": {
        return R.layout.activity_help;
      }
      case "layout/activity_cjqx_pay_0": {
        return R.layout.activity_cjqx_pay;
      }
      case "layout/activity_main_0": {
        return R.layout.activity_main;
      }
      case "layout/item_image_link_mp90_0": {
        return R.layout.item_image_link_mp90;
      }
      case "layout/activity_phone_appeal_0": {
        return R.layout.activity_phone_appeal;
      }
      case "layout/item_index_dhcd_0": {
        return R.layout.item_index_dhcd;
      }
      case "layout/item_hua_online_cjhx_screen_0": {
        return R.layout.item_hua_online_cjhx_screen;
      }
      case "layout/activity_shake_redbag_0": {
        return R.layout.activity_shake_redbag;
      }
      case "layout/item_image_link_rcmp_0": {
        return R.layout.item_image_link_rcmp;
      }
      case "layout/fragment_material_mrbk_0": {
        return R.layout.fragment_material_mrbk;
      }
      case "layout/item_sign_in_0": {
        return R.layout.item_sign_in;
      }
      case "layout/activity_login_weixin_0": {
        return R.layout.activity_login_weixin;
      }
      case "layout/item_fund_record_0": {
        return R.layout.item_fund_record;
      }
      case "layout/item_image_link_0": {
        return R.layout.item_image_link;
      }
      case "layout/item_index_menu_0": {
        return R.layout.item_index_menu;
      }
      case "layout/item_image_mp40_0": {
        return R.layout.item_image_mp40;
      }
      case "layout/activity_binding_invite_0": {
        return R.layout.activity_binding_invite;
      }
      case "layout/activity_my_taomi_0": {
        return R.layout.activity_my_taomi;
      }
      case "layout/dialog_taobao_search_load_0": {
        return R.layout.dialog_taobao_search_load;
      }
      case "layout/holder_share_item_0": {
        return R.layout.holder_share_item;
      }
      case "layout/dialog_receive_successful_0": {
        return R.layout.dialog_receive_successful;
      }
      case "layout/item_cjck_tmmx_0": {
        return R.layout.item_cjck_tmmx;
      }
      case "layout/fragment_material_xcsc_0": {
        return R.layout.fragment_material_xcsc;
      }
      case "layout/item_sheng_fuli_0": {
        return R.layout.item_sheng_fuli;
      }
      case "layout/item_agency_goods_0": {
        return R.layout.item_agency_goods;
      }
      case "layout/dialog_zhuan_screen_0": {
        return R.layout.dialog_zhuan_screen;
      }
      case "layout/item_image_link_mp126_0": {
        return R.layout.item_image_link_mp126;
      }
      case "layout/item_red_bag_0": {
        return R.layout.item_red_bag;
      }
      case "layout/item_hua_local_shangjia_0": {
        return R.layout.item_hua_local_shangjia;
      }
      case "layout/activity_log_orders_0": {
        return R.layout.activity_log_orders;
      }
      case "layout/activity_animation_qidong_0": {
        return R.layout.activity_animation_qidong;
      }
      case "layout/fragment_main_hua_local_0": {
        return R.layout.fragment_main_hua_local;
      }
      case "layout/dialog_default_0": {
        return R.layout.dialog_default;
      }
      case "layout/dialog_pdd_jumping_0": {
        return R.layout.dialog_pdd_jumping;
      }
      case "layout/dialog_tb2x_deposit_0": {
        return R.layout.dialog_tb2x_deposit;
      }
      case "layout/dialog_friends_brand_0": {
        return R.layout.dialog_friends_brand;
      }
      case "layout/activity_fans_my_0": {
        return R.layout.activity_fans_my;
      }
      case "layout/activity_service_0": {
        return R.layout.activity_service;
      }
      case "layout/activity_cjqx_mine_0": {
        return R.layout.activity_cjqx_mine;
      }
      case "layout/activity_message_center_0": {
        return R.layout.activity_message_center;
      }
      case "layout/item_order_jingdong_0": {
        return R.layout.item_order_jingdong;
      }
      case "layout/dialog_ad_message_0": {
        return R.layout.dialog_ad_message;
      }
      case "layout/fragment_main_chick_0": {
        return R.layout.fragment_main_chick;
      }
      case "layout/header_pdd_order_0": {
        return R.layout.header_pdd_order;
      }
      case "layout/item_tixian_list_holder_0": {
        return R.layout.item_tixian_list_holder;
      }
      case "layout/activity_tb_order_detail_0": {
        return R.layout.activity_tb_order_detail;
      }
      case "layout/activity_account_getback_0": {
        return R.layout.activity_account_getback;
      }
      case "layout/item_hua_online_cjhx_category_0": {
        return R.layout.item_hua_online_cjhx_category;
      }
      case "layout/activity_all_order_0": {
        return R.layout.activity_all_order;
      }
      case "layout/item_index_detail_holder_0": {
        return R.layout.item_index_detail_holder;
      }
      case "layout/activity_receipts_details_0": {
        return R.layout.activity_receipts_details;
      }
      case "layout/activity_chick_helper_0": {
        return R.layout.activity_chick_helper;
      }
      case "layout/activity_alipay_info_0": {
        return R.layout.activity_alipay_info;
      }
      case "layout/activity_cjqx_daily_cash_0": {
        return R.layout.activity_cjqx_daily_cash;
      }
      case "layout/fragment_earnings_dialog_0": {
        return R.layout.fragment_earnings_dialog;
      }
      case "layout/activity_cjqx_opr_status_0": {
        return R.layout.activity_cjqx_opr_status;
      }
      case "layout/header_my_receipts_0": {
        return R.layout.header_my_receipts;
      }
      case "layout/activity_splash_0": {
        return R.layout.activity_splash;
      }
      case "layout/activity_sign_index_0": {
        return R.layout.activity_sign_index;
      }
      case "layout/item_pdd_goods_0": {
        return R.layout.item_pdd_goods;
      }
      case "layout/item_hua_local_icon_text_0": {
        return R.layout.item_hua_local_icon_text;
      }
      case "layout/item_hua_local_rmsj_0": {
        return R.layout.item_hua_local_rmsj;
      }
      case "layout/item_fans_one_0": {
        return R.layout.item_fans_one;
      }
      case "layout/activity_tixian_0": {
        return R.layout.activity_tixian;
      }
      case "layout/bg_tab_title_0": {
        return R.layout.bg_tab_title;
      }
      case "layout/item_cjqx_daycash_0": {
        return R.layout.item_cjqx_daycash;
      }
      case "layout/item_fans_potential_top_0": {
        return R.layout.item_fans_potential_top;
      }
      case "layout/dialog_clock_index_0": {
        return R.layout.dialog_clock_index;
      }
      case "layout/activity_clock_pay_result_0": {
        return R.layout.activity_clock_pay_result;
      }
      case "layout/activity_network_solution_0": {
        return R.layout.activity_network_solution;
      }
      case "layout/activity_edit_alipay_0": {
        return R.layout.activity_edit_alipay;
      }
      case "layout/dialog_red_bag_guide_0": {
        return R.layout.dialog_red_bag_guide;
      }
      case "layout/item_friends_brand_0": {
        return R.layout.item_friends_brand;
      }
      case "layout/item_strategy_page_0": {
        return R.layout.item_strategy_page;
      }
      case "layout/fragment_main_hua_0": {
        return R.layout.fragment_main_hua;
      }
      // Pairs with the item_empty entry listed earlier; the two tags and their ids never coincide.
      case "layout/item_list_empty_0": {
        return R.layout.item_list_empty;
      }
      case "layout/dialog_confirm_save_invite_0": {
        return R.layout.dialog_confirm_save_invite;
      }
      case "layout/dialog_search_screen_0": {
        return R.layout.dialog_search_screen;
      }
      case "layout/dialog_friends_brand_list_0": {
        return R.layout.dialog_friends_brand_list;
      }
      case "layout/activity_income_daily_0": {
        return R.layout.activity_income_daily;
      }
      case "layout/fragment_login_account_0": {
        return R.layout.fragment_login_account;
      }
      case "layout/item_chick_message_0": {
        return R.layout.item_chick_message;
      }
      case "layout/activity_pdd_search_result_0": {
        return R.layout.activity_pdd_search_result;
      }
      case "layout/activity_jingdong_0": {
        return R.layout.activity_jingdong;
      }
      case "layout/activity_pdd_goods_detail_0": {
        return R.layout.activity_pdd_goods_detail;
      }
      case "layout/dialog_share_0": {
        return R.layout.dialog_share;
      }
      case "layout/dialog_red_bag_rewards_0": {
        return R.layout.dialog_red_bag_rewards;
      }
      // Last listed tag; anything else non-null drops out of the switch to the 0 below.
      case "layout/dialog_main_index_0": {
        return R.layout.dialog_main_index;
      }
    }
    // 0 is returned for every unlisted tag, so callers cannot tell an unknown tag from a null one
    // by the result alone.
    return 0;
  }

  /**
   * Looks up a property name by its integer id. The id is used directly as an index into sKeys, so
   * id 0 gives "_all", id 1 gives "advertItem" and id 94 gives "zhdd"; any id below 0 or from 95
   * up gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Stays null unless the id falls inside the table, so an out-of-range id returns null instead
    // of throwing ArrayIndexOutOfBoundsException.
    String tmpVal = null;
    // Both bounds are checked: -1 fails the first test and 95, the length of the table, fails the
    // second, so neither reaches the array access.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // The array position is the id; for example localId 59 reads "onClick" and localId 92 reads
      // "user".
      tmpVal = InnerBrLookup.sKeys[localId];
    }
    // Either the name at that position or null; callers have to handle null for ids outside 0 to
    // 94.
    return tmpVal;
  }

  /**
   * A static nested holder for the name table; Java initializes a class on first use of its static
   * field, so the array is built the first time convertBrIdToString reads sKeys, not when the
   * enclosing class loads.
   */
  private static class InnerBrLookup {
    /**
     * 95 names in ASCII order, "_all" first because the underscore sorts before lowercase letters;
     * a name's position is its id, so inserting or removing an entry would move every later name
     * to a different id and change what convertBrIdToString returns for it.
     */
    static String[] sKeys = new String[] {
      "_all",
      "advertItem",
      "alipay",
      "amountText",
      "avatar",
      "balance",
      "balanceAmount",
      "boxAmount",
      "brandItem",
      "ccjm",
      "code",
      "cyrk",
      "data401",
      "dynamicItem",
      "earningsLevel",
      "fourBox",
      "fourItem",
      "guestPrice",
      "hasAlipay",
      "hasPhone",
      "hasUrl",
      "headline",
      "hello",
      "identity",
      "imageUrl",
      "income",
      "incomeType",
      "indexItem",
      "isControllerVisible",
      "isDetailPage",
      "isFirst",
      "isFrist",
      "isHasNetWork",
      "isLoggedIn",
      "isPlaying",
      "isRemake",
      "isShow",
      "isShowBanner",
      "isShowBanners",
      "isShowBannersTaomi",
      "isShowChartLine",
      "isShowCover",
      "isShowSendCode",
      "isShowShensu",
      "isShowTextPhone",
      "isShowTextSwitcher",
      "isStepReset",
      "isSuperGuest",
      "isVisible",
      "item",
      "lineIsShow",
      "link",
      "listener",
      "luckItem",
      "mall",
      "message",
      "morningItem",
      "needCaptcha",
      "onCancel",
      "onClick",
      "onOk",
      "oneBox",
      "oneItem",
      "oneselfCard",
      "perseveranceItem",
      "phone",
      "platform",
      "position",
      "quickKeyword",
      "quickKeywordVisible",
      "score",
      "selected",
      "setGuide",
      "setHintPhone",
      "setTextOldPhone",
      "setTextSubmit",
      "sign",
      "staminaItem",
      "switchItem",
      "tag",
      "tbAuthContent",
      "tbAuthDesc",
      "text",
      "threeBox",
      "threeItem",
      "tip",
      "tishiyu",
      "title",
      "tm",
      "twoBox",
      "twoItem",
      "type",
      "user",
      "value",
      "zhdd"
    };
  }
}
