/*
 * Maps layout resource ids and layout tag strings to data-binding objects, and integer ids to
 * names held in a string table. getLayoutId turns a tag such as "layout/activity_main_0" into an
 * R.layout id by hashing the tag first and then confirming each hash hit with equals.
 * getDataBinder takes such an id and a view and returns whatever the matching binding class's
 * static bind(view, component) returns. Both lookups answer unknown input with 0 or null rather
 * than throwing, so callers must check the result. The class keeps no per-instance state: its
 * answers depend only on the arguments, two switch tables and one static string array.
 */
package android.databinding;

import android.view.View;

import com.chaojitao.star.R;
import com.gallelix.supertao.databinding.ActivityAboutBakBinding;
import com.gallelix.supertao.databinding.ActivityAboutBinding;
import com.gallelix.supertao.databinding.ActivityAccountGetbackBinding;
import com.gallelix.supertao.databinding.ActivityAccountRegisterBinding;
import com.gallelix.supertao.databinding.ActivityAdImageBinding;
import com.gallelix.supertao.databinding.ActivityAddBuddyBinding;
import com.gallelix.supertao.databinding.ActivityAlipayEditBinding;
import com.gallelix.supertao.databinding.ActivityAlipayInfoBinding;
import com.gallelix.supertao.databinding.ActivityArticleDetailBinding;
import com.gallelix.supertao.databinding.ActivityBphbDetailBinding;
import com.gallelix.supertao.databinding.ActivityBphbIndexBinding;
import com.gallelix.supertao.databinding.ActivityBrandDetatilsBinding;
import com.gallelix.supertao.databinding.ActivityCashApplyBinding;
import com.gallelix.supertao.databinding.ActivityChangeNicknameBinding;
import com.gallelix.supertao.databinding.ActivityChangePasswordBinding;
import com.gallelix.supertao.databinding.ActivityChangePhoneBinding;
import com.gallelix.supertao.databinding.ActivityChickListMessageBinding;
import com.gallelix.supertao.databinding.ActivityChopHandChallengeBinding;
import com.gallelix.supertao.databinding.ActivityClockIndexBinding;
import com.gallelix.supertao.databinding.ActivityConsultBinding;
import com.gallelix.supertao.databinding.ActivityDiscoverSearchBinding;
import com.gallelix.supertao.databinding.ActivityFriendsListBinding;
import com.gallelix.supertao.databinding.ActivityFriendsTreeBinding;
import com.gallelix.supertao.databinding.ActivityFundRecordListBinding;
import com.gallelix.supertao.databinding.ActivityGuidanceBinding;
import com.gallelix.supertao.databinding.ActivityGuideAnimationBinding;
import com.gallelix.supertao.databinding.ActivityHarvestListBinding;
import com.gallelix.supertao.databinding.ActivityHelpBinding;
import com.gallelix.supertao.databinding.ActivityIncomeBinding;
import com.gallelix.supertao.databinding.ActivityIncomeDailyBinding;
import com.gallelix.supertao.databinding.ActivityInviteRecordBinding;
import com.gallelix.supertao.databinding.ActivityJdBrandDetatilsBinding;
import com.gallelix.supertao.databinding.ActivityJdOrderDetailBinding;
import com.gallelix.supertao.databinding.ActivityJdtbBrandDetatilsBinding;
import com.gallelix.supertao.databinding.ActivityJingdongBinding;
import com.gallelix.supertao.databinding.ActivityLocalShopListBinding;
import com.gallelix.supertao.databinding.ActivityLogOrdersBinding;
import com.gallelix.supertao.databinding.ActivityMainBinding;
import com.gallelix.supertao.databinding.ActivityMessageBinding;
import com.gallelix.supertao.databinding.ActivityMineRedpacketListBinding;
import com.gallelix.supertao.databinding.ActivityMineShareBinding;
import com.gallelix.supertao.databinding.ActivityMineStatisticsBinding;
import com.gallelix.supertao.databinding.ActivityMyReceiptsBinding;
import com.gallelix.supertao.databinding.ActivityNetworkSolutionBinding;
import com.gallelix.supertao.databinding.ActivityOrderProjectBinding;
import com.gallelix.supertao.databinding.ActivityPhoneShensuBinding;
import com.gallelix.supertao.databinding.ActivityQuanminIndexBinding;
import com.gallelix.supertao.databinding.ActivityReceiptsBinding;
import com.gallelix.supertao.databinding.ActivityReceiptsDetailsBinding;
import com.gallelix.supertao.databinding.ActivitySearchBinding;
import com.gallelix.supertao.databinding.ActivitySearchResultBinding;
import com.gallelix.supertao.databinding.ActivitySeeEarningsBinding;
import com.gallelix.supertao.databinding.ActivityServiceBinding;
import com.gallelix.supertao.databinding.ActivityServiceV2Binding;
import com.gallelix.supertao.databinding.ActivitySettingsBinding;
import com.gallelix.supertao.databinding.ActivityShakeRedBagBinding;
import com.gallelix.supertao.databinding.ActivityShakeRedPacketBinding;
import com.gallelix.supertao.databinding.ActivityShareArticleDetailBinding;
import com.gallelix.supertao.databinding.ActivityShareBinding;
import com.gallelix.supertao.databinding.ActivityShareEarningsBinding;
import com.gallelix.supertao.databinding.ActivityShareIndexBinding;
import com.gallelix.supertao.databinding.ActivityShopDetatilsBinding;
import com.gallelix.supertao.databinding.ActivitySignInIndexBinding;
import com.gallelix.supertao.databinding.ActivitySplashBinding;
import com.gallelix.supertao.databinding.ActivityStrategyBinding;
import com.gallelix.supertao.databinding.ActivitySuperHuiXuanBinding;
import com.gallelix.supertao.databinding.ActivityTaobaoBinding;
import com.gallelix.supertao.databinding.ActivityTbBrandDetatilsBinding;
import com.gallelix.supertao.databinding.ActivityTbOrderDetailBinding;
import com.gallelix.supertao.databinding.ActivityTranTierBinding;
import com.gallelix.supertao.databinding.ActivityTreeDynamicBinding;
import com.gallelix.supertao.databinding.ActivityTreeIndexBinding;
import com.gallelix.supertao.databinding.ActivityTreeScanBinding;
import com.gallelix.supertao.databinding.ActivityTreeUpgradeBinding;
import com.gallelix.supertao.databinding.ActivityTxGdtAdBinding;
import com.gallelix.supertao.databinding.ActivityUserCenterBinding;
import com.gallelix.supertao.databinding.ActivityUserInfoBinding;
import com.gallelix.supertao.databinding.ActivityVideoBinding;
import com.gallelix.supertao.databinding.ActivityWeiXinLoginBinding;
import com.gallelix.supertao.databinding.ActivityZeroUnitRobBinding;
import com.gallelix.supertao.databinding.AnimationQidong01Binding;
import com.gallelix.supertao.databinding.AnimationQidong02Binding;
import com.gallelix.supertao.databinding.AnimationQidongBinding;
import com.gallelix.supertao.databinding.AnimationShanpingBinding;
import com.gallelix.supertao.databinding.CjqxActivityDailyCashBinding;
import com.gallelix.supertao.databinding.CjqxActivityEntryBinding;
import com.gallelix.supertao.databinding.CjqxActivityIndexBinding;
import com.gallelix.supertao.databinding.CjqxActivityMineBoxBinding;
import com.gallelix.supertao.databinding.CjqxActivityOprStatusBinding;
import com.gallelix.supertao.databinding.CjqxActivityPayBinding;
import com.gallelix.supertao.databinding.DakaActivityMessageCenterBinding;
import com.gallelix.supertao.databinding.DakaActivityMyScoreBinding;
import com.gallelix.supertao.databinding.DakaActivityPayBinding;
import com.gallelix.supertao.databinding.DakaActivityPayResultBinding;
import com.gallelix.supertao.databinding.DakaItemMessageCeterBinding;
import com.gallelix.supertao.databinding.DakaItemMyScoreBinding;
import com.gallelix.supertao.databinding.DialogAdMessageBinding;
import com.gallelix.supertao.databinding.DialogAvatarSelectBinding;
import com.gallelix.supertao.databinding.DialogBrandBonusBinding;
import com.gallelix.supertao.databinding.DialogChopHandChallengeBinding;
import com.gallelix.supertao.databinding.DialogClockIndexBinding;
import com.gallelix.supertao.databinding.DialogClockShareBinding;
import com.gallelix.supertao.databinding.DialogCouponsBinding;
import com.gallelix.supertao.databinding.DialogDefaultBinding;
import com.gallelix.supertao.databinding.DialogFriendsBrandBinding;
import com.gallelix.supertao.databinding.DialogFriendsBrandListBinding;
import com.gallelix.supertao.databinding.DialogHomeReceiptsBinding;
import com.gallelix.supertao.databinding.DialogLoadingLayoutBinding;
import com.gallelix.supertao.databinding.DialogLotteryBinding;
import com.gallelix.supertao.databinding.DialogMainIndexBinding;
import com.gallelix.supertao.databinding.DialogMiandanCommandBinding;
import com.gallelix.supertao.databinding.DialogPacketFailBinding;
import com.gallelix.supertao.databinding.DialogPacketOpenBinding;
import com.gallelix.supertao.databinding.DialogPacketOpenDetailBinding;
import com.gallelix.supertao.databinding.DialogPokedexDetailBinding;
import com.gallelix.supertao.databinding.DialogPreferentialBinding;
import com.gallelix.supertao.databinding.DialogQmhbIndexBinding;
import com.gallelix.supertao.databinding.DialogReceiptsBinding;
import com.gallelix.supertao.databinding.DialogReceiveSuccessfulBinding;
import com.gallelix.supertao.databinding.DialogRedBagRewardsBinding;
import com.gallelix.supertao.databinding.DialogRedPacketBinding;
import com.gallelix.supertao.databinding.DialogRedPacketGuideBinding;
import com.gallelix.supertao.databinding.DialogRewardCardBinding;
import com.gallelix.supertao.databinding.DialogSearchListBinding;
import com.gallelix.supertao.databinding.DialogSearchLoadBinding;
import com.gallelix.supertao.databinding.DialogSeeEarningsBinding;
import com.gallelix.supertao.databinding.DialogShareBinding;
import com.gallelix.supertao.databinding.DialogShareEarningsBinding;
import com.gallelix.supertao.databinding.DialogShareMiandanBinding;
import com.gallelix.supertao.databinding.DialogShareMiandanGuideBinding;
import com.gallelix.supertao.databinding.DialogShareTreeIndexBinding;
import com.gallelix.supertao.databinding.DialogSignBinding;
import com.gallelix.supertao.databinding.DialogSuperGuestBinding;
import com.gallelix.supertao.databinding.DialogSuperTaocommandBinding;
import com.gallelix.supertao.databinding.DialogTaoCommandBinding;
import com.gallelix.supertao.databinding.DialogTb2xDepositBinding;
import com.gallelix.supertao.databinding.DialogTb2xSearchBinding;
import com.gallelix.supertao.databinding.DialogTodayPreferenceBinding;
import com.gallelix.supertao.databinding.DialogTreeGuideBinding;
import com.gallelix.supertao.databinding.FragmentArticleStatusBinding;
import com.gallelix.supertao.databinding.FragmentDiscoverListBinding;
import com.gallelix.supertao.databinding.FragmentEarningsDialogBinding;
import com.gallelix.supertao.databinding.FragmentFriendsListBinding;
import com.gallelix.supertao.databinding.FragmentFriendsRankingBinding;
import com.gallelix.supertao.databinding.FragmentHuiXuanOrNineBinding;
import com.gallelix.supertao.databinding.FragmentMainDiscoverBinding;
import com.gallelix.supertao.databinding.FragmentMainFoundBinding;
import com.gallelix.supertao.databinding.FragmentMainHomeBinding;
import com.gallelix.supertao.databinding.FragmentMainJdBrandBinding;
import com.gallelix.supertao.databinding.FragmentMainJdHomeBinding;
import com.gallelix.supertao.databinding.FragmentMainOrderBinding;
import com.gallelix.supertao.databinding.FragmentMainReceiptsBrandBinding;
import com.gallelix.supertao.databinding.FragmentMainTb2xBinding;
import com.gallelix.supertao.databinding.FragmentMainTbBrandBinding;
import com.gallelix.supertao.databinding.FragmentMainUserBinding;
import com.gallelix.supertao.databinding.FragmentMainWalletBinding;
import com.gallelix.supertao.databinding.FragmentMyReceiptsBinding;
import com.gallelix.supertao.databinding.FragmentNewMainWalletBinding;
import com.gallelix.supertao.databinding.Guide01Binding;
import com.gallelix.supertao.databinding.Guide02Binding;
import com.gallelix.supertao.databinding.HeaderFoundBinding;
import com.gallelix.supertao.databinding.HeaderFundRecordListBinding;
import com.gallelix.supertao.databinding.HeaderMainAllOrderBinding;
import com.gallelix.supertao.databinding.HeaderMainJdOrderBinding;
import com.gallelix.supertao.databinding.HeaderMainTbOrderBinding;
import com.gallelix.supertao.databinding.HeaderOrderProjectBinding;
import com.gallelix.supertao.databinding.HolderCjhxScorllListBinding;
import com.gallelix.supertao.databinding.ItemAvatarBinding;
import com.gallelix.supertao.databinding.ItemBannerBinding;
import com.gallelix.supertao.databinding.ItemBphbDetailBinding;
import com.gallelix.supertao.databinding.ItemBphbIndexBinding;
import com.gallelix.supertao.databinding.ItemBusinessBinding;
import com.gallelix.supertao.databinding.ItemCartBinding;
import com.gallelix.supertao.databinding.ItemChatMessageBinding;
import com.gallelix.supertao.databinding.ItemCjqxAccountlogBinding;
import com.gallelix.supertao.databinding.ItemCjqxDaycashBinding;
import com.gallelix.supertao.databinding.ItemDisconverGridListBinding;
import com.gallelix.supertao.databinding.ItemDisconverListBinding;
import com.gallelix.supertao.databinding.ItemDiscountBinding;
import com.gallelix.supertao.databinding.ItemDiscountOrNineListBinding;
import com.gallelix.supertao.databinding.ItemDiscoverAdvBinding;
import com.gallelix.supertao.databinding.ItemDiscoverBinding;
import com.gallelix.supertao.databinding.ItemDiscoverHeaderBinding;
import com.gallelix.supertao.databinding.ItemDiscoverNavBinding;
import com.gallelix.supertao.databinding.ItemFoundBinding;
import com.gallelix.supertao.databinding.ItemFriendsBrandBinding;
import com.gallelix.supertao.databinding.ItemFriendsListBinding;
import com.gallelix.supertao.databinding.ItemFriendsRankingBinding;
import com.gallelix.supertao.databinding.ItemFundRecordBinding;
import com.gallelix.supertao.databinding.ItemGoodsBinding;
import com.gallelix.supertao.databinding.ItemGoodsProjectBinding;
import com.gallelix.supertao.databinding.ItemGoodsProjectGridBinding;
import com.gallelix.supertao.databinding.ItemGoodsRecentBinding;
import com.gallelix.supertao.databinding.ItemGuideVideoBinding;
import com.gallelix.supertao.databinding.ItemHarvestListBinding;
import com.gallelix.supertao.databinding.ItemHeadPortraitBinding;
import com.gallelix.supertao.databinding.ItemHomeMenuBinding;
import com.gallelix.supertao.databinding.ItemHomeNavBinding;
import com.gallelix.supertao.databinding.ItemHomePageBinding;
import com.gallelix.supertao.databinding.ItemHotBinding;
import com.gallelix.supertao.databinding.ItemImageBinding;
import com.gallelix.supertao.databinding.ItemIndexArticleBinding;
import com.gallelix.supertao.databinding.ItemInviteRecordBinding;
import com.gallelix.supertao.databinding.ItemJdBrandBinding;
import com.gallelix.supertao.databinding.ItemJingdongOrderBinding;
import com.gallelix.supertao.databinding.ItemListEmptyBinding;
import com.gallelix.supertao.databinding.ItemLocalShopBinding;
import com.gallelix.supertao.databinding.ItemMenuBinding;
import com.gallelix.supertao.databinding.ItemMenuV2Binding;
import com.gallelix.supertao.databinding.ItemMinePacketRecordBinding;
import com.gallelix.supertao.databinding.ItemMineRedpacketBinding;
import com.gallelix.supertao.databinding.ItemMyRankingBinding;
import com.gallelix.supertao.databinding.ItemMyShareEndBinding;
import com.gallelix.supertao.databinding.ItemMyShareOngoingBinding;
import com.gallelix.supertao.databinding.ItemOrderJoinUserBinding;
import com.gallelix.supertao.databinding.ItemPortraitLoadMoreBinding;
import com.gallelix.supertao.databinding.ItemPortraitTopBinding;
import com.gallelix.supertao.databinding.ItemPreferentialBinding;
import com.gallelix.supertao.databinding.ItemReceiptsBrandBinding;
import com.gallelix.supertao.databinding.ItemReceiptsOrderBinding;
import com.gallelix.supertao.databinding.ItemRedBagBinding;
import com.gallelix.supertao.databinding.ItemRedPacketBinding;
import com.gallelix.supertao.databinding.ItemRedpacketGetInfoBinding;
import com.gallelix.supertao.databinding.ItemRedpacketInfoBinding;
import com.gallelix.supertao.databinding.ItemRedpacketPokedexBinding;
import com.gallelix.supertao.databinding.ItemRedpacketStatusBinding;
import com.gallelix.supertao.databinding.ItemSignInBinding;
import com.gallelix.supertao.databinding.ItemStrategyPageBinding;
import com.gallelix.supertao.databinding.ItemTaobaoOrderBinding;
import com.gallelix.supertao.databinding.ItemTbBrandBinding;
import com.gallelix.supertao.databinding.ItemTbBrandGoodsBinding;
import com.gallelix.supertao.databinding.ItemTopicBinding;
import com.gallelix.supertao.databinding.ItemTreeDynamicBinding;
import com.gallelix.supertao.databinding.ItemTreeDynamicDateBinding;
import com.gallelix.supertao.databinding.ItemTreeFriendRedbagBinding;
import com.gallelix.supertao.databinding.ItemTthbRedpacketDateBinding;
import com.gallelix.supertao.databinding.LayoutBackTopListBinding;
import com.gallelix.supertao.databinding.LayoutDiscoverScreenDialogBinding;
import com.gallelix.supertao.databinding.LayoutDropDialogBinding;
import com.gallelix.supertao.databinding.LayoutEggBinding;
import com.gallelix.supertao.databinding.LayoutEggNewBinding;
import com.gallelix.supertao.databinding.LayoutFundListBinding;
import com.gallelix.supertao.databinding.LayoutListBinding;
import com.gallelix.supertao.databinding.LayoutLoginBinding;
import com.gallelix.supertao.databinding.LayoutLoginOldBinding;
import com.gallelix.supertao.databinding.LayoutSimpleListBinding;
import com.gallelix.supertao.databinding.LayoutXListBinding;
import com.gallelix.supertao.databinding.MainChickFragmentBinding;
import com.gallelix.supertao.databinding.MainChickHolderCyrkBinding;
import com.gallelix.supertao.databinding.MainChickHolderZhddBinding;
import com.gallelix.supertao.databinding.MainChickItemCyrkBinding;
import com.gallelix.supertao.databinding.MainChickItemHeadBinding;
import com.gallelix.supertao.databinding.MainChickItemMessageBinding;
import com.gallelix.supertao.databinding.MainChickItemZhddBinding;
import com.gallelix.supertao.databinding.MainChickListMessageBinding;
import com.gallelix.supertao.databinding.MainChickMessageListDateBinding;
import com.gallelix.supertao.databinding.MainChickVideoDialogBinding;
import com.gallelix.supertao.databinding.MdActivityIndexBinding;
import com.gallelix.supertao.databinding.MdDialogShareBinding;
import com.gallelix.supertao.databinding.MdFragmentFriendBinding;
import com.gallelix.supertao.databinding.MdFragmentIndexBinding;
import com.gallelix.supertao.databinding.MdFragmentMineBinding;
import com.gallelix.supertao.databinding.MdFragmentTokenBinding;
import com.gallelix.supertao.databinding.MdItemFlowBinding;
import com.gallelix.supertao.databinding.MdItemGoodsBinding;
import com.gallelix.supertao.databinding.MdItemGoodsChoiceBinding;
import com.gallelix.supertao.databinding.MdItemInviteBinding;
import com.gallelix.supertao.databinding.MdItemOrderBinding;
import com.gallelix.supertao.databinding.MdTabitemMainBinding;
import com.gallelix.supertao.databinding.MdTabitemSlotBinding;
import com.gallelix.supertao.databinding.MiandanActivityCreateOrderBinding;
import com.gallelix.supertao.databinding.MiandanActivityGoodsDetatilBinding;
import com.gallelix.supertao.databinding.MiandanActivityMineDetatilBinding;
import com.gallelix.supertao.databinding.MtaoLayoutJumpingBinding;
import com.gallelix.supertao.databinding.TreeUpgradeCardBinding;
import com.gallelix.supertao.databinding.TthbActivityDetailBinding;
import com.gallelix.supertao.databinding.TthbActivityGetNewBinding;
import com.gallelix.supertao.databinding.TthbActivityIndexBinding;
import com.gallelix.supertao.databinding.TthbActivityListBinding;
import com.gallelix.supertao.databinding.TthbActivityMineBinding;
import com.gallelix.supertao.databinding.TthbActivityOpenBinding;
import com.gallelix.supertao.databinding.TthbActivityPokedexBinding;
import com.gallelix.supertao.databinding.V2ActivityAllOrderBinding;
import com.gallelix.supertao.databinding.V2ActivityBrandDetatilsBinding;
import com.gallelix.supertao.databinding.V2ActivityMainBinding;
import com.gallelix.supertao.databinding.V2ActivityMessageBinding;
import com.gallelix.supertao.databinding.V2ActivitySettingsBinding;
import com.gallelix.supertao.databinding.V2ActivitySharelistBinding;
import com.gallelix.supertao.databinding.V2ActivityShoppingMallBinding;
import com.gallelix.supertao.databinding.V2ActivityWeiXinLoginBinding;
import com.gallelix.supertao.databinding.V2ActivityYbOrderDetailBinding;
import com.gallelix.supertao.databinding.V2AdapterMessageBinding;
import com.gallelix.supertao.databinding.V2DialogRedPacketBinding;
import com.gallelix.supertao.databinding.V2FragmentMainHuaBinding;
import com.gallelix.supertao.databinding.V2FragmentMainHuaLocalBinding;
import com.gallelix.supertao.databinding.V2FragmentMainHuaOnlineBinding;
import com.gallelix.supertao.databinding.V2FragmentMainIndexBinding;
import com.gallelix.supertao.databinding.V2FragmentMainShengBinding;
import com.gallelix.supertao.databinding.V2HuaItemCjhxZongheBinding;
import com.gallelix.supertao.databinding.V2HuaItemFxhhBinding;
import com.gallelix.supertao.databinding.V2HuaItemHuodongBinding;
import com.gallelix.supertao.databinding.V2HuaItemPhbBinding;
import com.gallelix.supertao.databinding.V2HuaItemRmhdBinding;
import com.gallelix.supertao.databinding.V2HuaItemRmsjBinding;
import com.gallelix.supertao.databinding.V2HuaItemRmsjbtBinding;
import com.gallelix.supertao.databinding.V2HuaItemShangjiaBinding;
import com.gallelix.supertao.databinding.V2IncludeMainHeaderBinding;
import com.gallelix.supertao.databinding.V2IndexItemDhcdBinding;
import com.gallelix.supertao.databinding.V2IndexItemFengxiangBinding;
import com.gallelix.supertao.databinding.V2IndexItemFooterBinding;
import com.gallelix.supertao.databinding.V2IndexItemFuliBinding;
import com.gallelix.supertao.databinding.V2IndexItemFxzsyBinding;
import com.gallelix.supertao.databinding.V2IndexItemOrderBinding;
import com.gallelix.supertao.databinding.V2IndexItemRmhdBinding;
import com.gallelix.supertao.databinding.V2IndexItemSqbbBinding;
import com.gallelix.supertao.databinding.V2IndexItemWlqdflBinding;
import com.gallelix.supertao.databinding.V2IndexItemWzcjtBinding;
import com.gallelix.supertao.databinding.V2IndexItemZxddBinding;
import com.gallelix.supertao.databinding.V2ItemAd1Binding;
import com.gallelix.supertao.databinding.V2ItemAllOrderBinding;
import com.gallelix.supertao.databinding.V2ItemEmptyBinding;
import com.gallelix.supertao.databinding.V2ItemIconTextBinding;
import com.gallelix.supertao.databinding.V2ItemIconTextMoreBinding;
import com.gallelix.supertao.databinding.V2ItemIconTextNewBinding;
import com.gallelix.supertao.databinding.V2ItemImageLinkABinding;
import com.gallelix.supertao.databinding.V2ItemImageLinkGameBinding;
import com.gallelix.supertao.databinding.V2ItemImageLinkMp126Binding;
import com.gallelix.supertao.databinding.V2ItemImageLinkMp86Binding;
import com.gallelix.supertao.databinding.V2ItemImageLinkMp86IndexBinding;
import com.gallelix.supertao.databinding.V2ItemImageLinkMp90Binding;
import com.gallelix.supertao.databinding.V2ItemImageLinkRcmpBinding;
import com.gallelix.supertao.databinding.V2ItemImageMp40Binding;
import com.gallelix.supertao.databinding.V2ItemOrderJingdongBinding;
import com.gallelix.supertao.databinding.V2ItemOrderReceiptsBinding;
import com.gallelix.supertao.databinding.V2ItemOrderTbBinding;
import com.gallelix.supertao.databinding.V2ItemRecyBinding;
import com.gallelix.supertao.databinding.V2ItemShoppingMallAdBinding;
import com.gallelix.supertao.databinding.V2ItemShoppingMallChannelBinding;
import com.gallelix.supertao.databinding.V2ItemShoppingMallGoodsBinding;
import com.gallelix.supertao.databinding.V2ItemShoppingMallSearchBinding;
import com.gallelix.supertao.databinding.V2SaveOrderAnimLayoutBinding;
import com.gallelix.supertao.databinding.V2ShareItemBinding;
import com.gallelix.supertao.databinding.V2ShengItemFuliBinding;
import com.gallelix.supertao.databinding.ZsjcActivityAnswerBinding;
import com.gallelix.supertao.databinding.ZsjcActivityIndexBinding;
import com.gallelix.supertao.databinding.ZsjcActivityResultBinding;

/**
 * Package-private, so the class can be named only from android.databinding, whatever the
 * visibility of its methods. The two switches must stay in step. A tag reaches a binding only if
 * getLayoutId returns an id that getDataBinder also has a case for. Adding a layout therefore
 * means one return case in getDataBinder and one hash case in getLayoutId, both naming the same
 * R.layout constant. Renaming a layout changes its field, its tag and the tag's hash, so all of
 * them must change together.
 */
class DataBinderMapper {
	/**
	 * Compile-time constant of 17. A static final int set from a literal is copied by Java into
	 * every class that reads it, so a change here reaches those readers only once they are
	 * recompiled too. None of the three lookups in this class consult it.
	 */
	final static int TARGET_MIN_SDK = 17;

/**
 * Empty constructor. With no instance fields to set, every instance behaves the same, and one
 * instance can answer every caller.
 */
public DataBinderMapper() {
	}

/**
 * Chooses the binding class from layoutId alone and returns that class's bind(view,
 * bindingComponent) result; the view and the component are passed on unchanged. Nothing here
 * checks that view was inflated from layoutId, so the caller must supply a matching pair. An id
 * with no case, including 0 from a failed getLayoutId, leaves the switch and yields null.
 */
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// Each case label is an R.layout field, and Java accepts it here only if it is a constant
		// expression. Two equal labels in one switch do not compile, so every layout id listed
		// must be distinct. Each case returns immediately, so there is no fall-through and no
		// break is needed.
		switch(layoutId) {
					// Trace: layoutId equal to R.layout.activity_about selects this case and
					// returns ActivityAboutBinding.bind(view, bindingComponent). The class name
					// comes from the layout name split at underscores, each part capitalised, with
					// Binding appended. For example, activity_account_getback maps to
					// ActivityAccountGetbackBinding.
					case  R.layout.activity_about:
						return ActivityAboutBinding.bind(view, bindingComponent);
					// activity_about and activity_about_bak are separate resources with separate
					// ids, so a shared name prefix has no effect on matching. The switch compares
					// whole int values only, and the alphabetical order of the cases is there for
					// reading, not for correctness.
					case  R.layout.activity_about_bak:
						return ActivityAboutBakBinding.bind(view, bindingComponent);
					case  R.layout.activity_account_getback:
						return ActivityAccountGetbackBinding.bind(view, bindingComponent);
					case  R.layout.activity_account_register:
						return ActivityAccountRegisterBinding.bind(view, bindingComponent);
					case  R.layout.activity_ad_image:
						return ActivityAdImageBinding.bind(view, bindingComponent);
					case  R.layout.activity_add_buddy:
						return ActivityAddBuddyBinding.bind(view, bindingComponent);
					case  R.layout.activity_alipay_edit:
						return ActivityAlipayEditBinding.bind(view, bindingComponent);
					case  R.layout.activity_alipay_info:
						return ActivityAlipayInfoBinding.bind(view, bindingComponent);
					case  R.layout.activity_article_detail:
						return ActivityArticleDetailBinding.bind(view, bindingComponent);
					case  R.layout.activity_bphb_detail:
						return ActivityBphbDetailBinding.bind(view, bindingComponent);
					case  R.layout.activity_bphb_index:
						return ActivityBphbIndexBinding.bind(view, bindingComponent);
					case  R.layout.activity_brand_detatils:
						return ActivityBrandDetatilsBinding.bind(view, bindingComponent);
					case  R.layout.activity_cash_apply:
						return ActivityCashApplyBinding.bind(view, bindingComponent);
					case  R.layout.activity_change_nickname:
						return ActivityChangeNicknameBinding.bind(view, bindingComponent);
					case  R.layout.activity_change_password:
						return ActivityChangePasswordBinding.bind(view, bindingComponent);
					case  R.layout.activity_change_phone:
						return ActivityChangePhoneBinding.bind(view, bindingComponent);
					case  R.layout.activity_chick_list_message:
						return ActivityChickListMessageBinding.bind(view, bindingComponent);
					case  R.layout.activity_chop_hand_challenge:
						return ActivityChopHandChallengeBinding.bind(view, bindingComponent);
					case  R.layout.activity_clock_index:
						return ActivityClockIndexBinding.bind(view, bindingComponent);
					case  R.layout.activity_consult:
						return ActivityConsultBinding.bind(view, bindingComponent);
					case  R.layout.activity_discover_search:
						return ActivityDiscoverSearchBinding.bind(view, bindingComponent);
					case  R.layout.activity_friends_list:
						return ActivityFriendsListBinding.bind(view, bindingComponent);
					case  R.layout.activity_friends_tree:
						return ActivityFriendsTreeBinding.bind(view, bindingComponent);
					case  R.layout.activity_fund_record_list:
						return ActivityFundRecordListBinding.bind(view, bindingComponent);
					case  R.layout.activity_guidance:
						return ActivityGuidanceBinding.bind(view, bindingComponent);
					case  R.layout.activity_guide_animation:
						return ActivityGuideAnimationBinding.bind(view, bindingComponent);
					case  R.layout.activity_harvest_list:
						return ActivityHarvestListBinding.bind(view, bindingComponent);
					case  R.layout.activity_help:
						return ActivityHelpBinding.bind(view, bindingComponent);
					case  R.layout.activity_income:
						return ActivityIncomeBinding.bind(view, bindingComponent);
					case  R.layout.activity_income_daily:
						return ActivityIncomeDailyBinding.bind(view, bindingComponent);
					case  R.layout.activity_invite_record:
						return ActivityInviteRecordBinding.bind(view, bindingComponent);
					case  R.layout.activity_jd_brand_detatils:
						return ActivityJdBrandDetatilsBinding.bind(view, bindingComponent);
					case  R.layout.activity_jd_order_detail:
						return ActivityJdOrderDetailBinding.bind(view, bindingComponent);
					case  R.layout.activity_jdtb_brand_detatils:
						return ActivityJdtbBrandDetatilsBinding.bind(view, bindingComponent);
					case  R.layout.activity_jingdong:
						return ActivityJingdongBinding.bind(view, bindingComponent);
					case  R.layout.activity_local_shop_list:
						return ActivityLocalShopListBinding.bind(view, bindingComponent);
					case  R.layout.activity_log_orders:
						return ActivityLogOrdersBinding.bind(view, bindingComponent);
					// Each return compiles as long as the called bind returns something assignable
					// to ViewDataBinding. A case paired with the wrong binding class would
					// therefore still build. The pairing is checked only by reading each case
					// against its layout name, as with activity_main and ActivityMainBinding here.
					case  R.layout.activity_main:
						return ActivityMainBinding.bind(view, bindingComponent);
					case  R.layout.activity_message:
						return ActivityMessageBinding.bind(view, bindingComponent);
					case  R.layout.activity_mine_redpacket_list:
						return ActivityMineRedpacketListBinding.bind(view, bindingComponent);
					case  R.layout.activity_mine_share:
						return ActivityMineShareBinding.bind(view, bindingComponent);
					case  R.layout.activity_mine_statistics:
						return ActivityMineStatisticsBinding.bind(view, bindingComponent);
					case  R.layout.activity_my_receipts:
						return ActivityMyReceiptsBinding.bind(view, bindingComponent);
					case  R.layout.activity_network_solution:
						return ActivityNetworkSolutionBinding.bind(view, bindingComponent);
					case  R.layout.activity_order_project:
						return ActivityOrderProjectBinding.bind(view, bindingComponent);
					case  R.layout.activity_phone_shensu:
						return ActivityPhoneShensuBinding.bind(view, bindingComponent);
					case  R.layout.activity_quanmin_index:
						return ActivityQuanminIndexBinding.bind(view, bindingComponent);
					case  R.layout.activity_receipts:
						return ActivityReceiptsBinding.bind(view, bindingComponent);
					case  R.layout.activity_receipts_details:
						return ActivityReceiptsDetailsBinding.bind(view, bindingComponent);
					case  R.layout.activity_search:
						return ActivitySearchBinding.bind(view, bindingComponent);
					case  R.layout.activity_search_result:
						return ActivitySearchResultBinding.bind(view, bindingComponent);
					case  R.layout.activity_see_earnings:
						return ActivitySeeEarningsBinding.bind(view, bindingComponent);
					case  R.layout.activity_service:
						return ActivityServiceBinding.bind(view, bindingComponent);
					// activity_service_v2 is a separate resource, not a variant chosen at run
					// time. Its id has its own case and its own class, ActivityServiceV2Binding,
					// apart from activity_service just above.
					case  R.layout.activity_service_v2:
						return ActivityServiceV2Binding.bind(view, bindingComponent);
					case  R.layout.activity_settings:
						return ActivitySettingsBinding.bind(view, bindingComponent);
					case  R.layout.activity_shake_red_bag:
						return ActivityShakeRedBagBinding.bind(view, bindingComponent);
					case  R.layout.activity_shake_red_packet:
						return ActivityShakeRedPacketBinding.bind(view, bindingComponent);
					case  R.layout.activity_share:
						return ActivityShareBinding.bind(view, bindingComponent);
					case  R.layout.activity_share_article_detail:
						return ActivityShareArticleDetailBinding.bind(view, bindingComponent);
					case  R.layout.activity_share_earnings:
						return ActivityShareEarningsBinding.bind(view, bindingComponent);
					case  R.layout.activity_share_index:
						return ActivityShareIndexBinding.bind(view, bindingComponent);
					case  R.layout.activity_shop_detatils:
						return ActivityShopDetatilsBinding.bind(view, bindingComponent);
					case  R.layout.activity_sign_in_index:
						return ActivitySignInIndexBinding.bind(view, bindingComponent);
					case  R.layout.activity_splash:
						return ActivitySplashBinding.bind(view, bindingComponent);
					case  R.layout.activity_strategy:
						return ActivityStrategyBinding.bind(view, bindingComponent);
					case  R.layout.activity_super_hui_xuan:
						return ActivitySuperHuiXuanBinding.bind(view, bindingComponent);
					case  R.layout.activity_taobao:
						return ActivityTaobaoBinding.bind(view, bindingComponent);
					case  R.layout.activity_tb_brand_detatils:
						return ActivityTbBrandDetatilsBinding.bind(view, bindingComponent);
					case  R.layout.activity_tb_order_detail:
						return ActivityTbOrderDetailBinding.bind(view, bindingComponent);
					case  R.layout.activity_tran_tier:
						return ActivityTranTierBinding.bind(view, bindingComponent);
					case  R.layout.activity_tree_dynamic:
						return ActivityTreeDynamicBinding.bind(view, bindingComponent);
					case  R.layout.activity_tree_index:
						return ActivityTreeIndexBinding.bind(view, bindingComponent);
					case  R.layout.activity_tree_scan:
						return ActivityTreeScanBinding.bind(view, bindingComponent);
					case  R.layout.activity_tree_upgrade:
						return ActivityTreeUpgradeBinding.bind(view, bindingComponent);
					case  R.layout.activity_tx_gdt_ad:
						return ActivityTxGdtAdBinding.bind(view, bindingComponent);
					case  R.layout.activity_user_center:
						return ActivityUserCenterBinding.bind(view, bindingComponent);
					case  R.layout.activity_user_info:
						return ActivityUserInfoBinding.bind(view, bindingComponent);
					case  R.layout.activity_video:
						return ActivityVideoBinding.bind(view, bindingComponent);
					case  R.layout.activity_wei_xin_login:
						return ActivityWeiXinLoginBinding.bind(view, bindingComponent);
					case  R.layout.activity_zero_unit_rob:
						return ActivityZeroUnitRobBinding.bind(view, bindingComponent);
					// The animation_ cases bind exactly like the activity_ ones; a layout's prefix
					// does not change how it is looked up. animation_qidong comes before
					// animation_qidong_01 because the shorter name sorts first, while the imports
					// put the longer names first. Neither order affects which case is taken.
					case  R.layout.animation_qidong:
						return AnimationQidongBinding.bind(view, bindingComponent);
					case  R.layout.animation_qidong_01:
						return AnimationQidong01Binding.bind(view, bindingComponent);
					case  R.layout.animation_qidong_02:
						return AnimationQidong02Binding.bind(view, bindingComponent);
					case  R.layout.animation_shanping:
						return AnimationShanpingBinding.bind(view, bindingComponent);
					// Layouts with the cjqx_ prefix keep it in the class name, as
					// CjqxActivity…Binding. Finding the binding class for a layout therefore means
					// capitalising every underscore-separated part, the prefix included.
					case  R.layout.cjqx_activity_daily_cash:
						return CjqxActivityDailyCashBinding.bind(view, bindingComponent);
					case  R.layout.cjqx_activity_entry:
						return CjqxActivityEntryBinding.bind(view, bindingComponent);
					case  R.layout.cjqx_activity_index:
						return CjqxActivityIndexBinding.bind(view, bindingComponent);
					case  R.layout.cjqx_activity_mine_box:
						return CjqxActivityMineBoxBinding.bind(view, bindingComponent);
					case  R.layout.cjqx_activity_opr_status:
						return CjqxActivityOprStatusBinding.bind(view, bindingComponent);
					case  R.layout.cjqx_activity_pay:
						return CjqxActivityPayBinding.bind(view, bindingComponent);
					// daka_item_message_ceter is spelled this way in both the R.layout field and
					// DakaItemMessageCeterBinding. The field name must match the resource exactly,
					// so changing the spelling in only one of the two would stop this case from
					// compiling.
					case  R.layout.daka_activity_message_center:
						return DakaActivityMessageCenterBinding.bind(view, bindingComponent);
					case  R.layout.daka_activity_my_score:
						return DakaActivityMyScoreBinding.bind(view, bindingComponent);
					case  R.layout.daka_activity_pay:
						return DakaActivityPayBinding.bind(view, bindingComponent);
					case  R.layout.daka_activity_pay_result:
						return DakaActivityPayResultBinding.bind(view, bindingComponent);
					case  R.layout.daka_item_message_ceter:
						return DakaItemMessageCeterBinding.bind(view, bindingComponent);
					case  R.layout.daka_item_my_score:
						return DakaItemMyScoreBinding.bind(view, bindingComponent);
					// Dialog layouts are bound the same way as full screens. The mapper only
					// switches on the id; how the returned binding's view is later shown plays no
					// part in the lookup.
					case  R.layout.dialog_ad_message:
						return DialogAdMessageBinding.bind(view, bindingComponent);
					case  R.layout.dialog_avatar_select:
						return DialogAvatarSelectBinding.bind(view, bindingComponent);
					case  R.layout.dialog_brand_bonus:
						return DialogBrandBonusBinding.bind(view, bindingComponent);
					case  R.layout.dialog_chop_hand_challenge:
						return DialogChopHandChallengeBinding.bind(view, bindingComponent);
					case  R.layout.dialog_clock_index:
						return DialogClockIndexBinding.bind(view, bindingComponent);
					case  R.layout.dialog_clock_share:
						return DialogClockShareBinding.bind(view, bindingComponent);
					case  R.layout.dialog_coupons:
						return DialogCouponsBinding.bind(view, bindingComponent);
					case  R.layout.dialog_default:
						return DialogDefaultBinding.bind(view, bindingComponent);
					case  R.layout.dialog_friends_brand:
						return DialogFriendsBrandBinding.bind(view, bindingComponent);
					case  R.layout.dialog_friends_brand_list:
						return DialogFriendsBrandListBinding.bind(view, bindingComponent);
					case  R.layout.dialog_home_receipts:
						return DialogHomeReceiptsBinding.bind(view, bindingComponent);
					case  R.layout.dialog_loading_layout:
						return DialogLoadingLayoutBinding.bind(view, bindingComponent);
					case  R.layout.dialog_lottery:
						return DialogLotteryBinding.bind(view, bindingComponent);
					case  R.layout.dialog_main_index:
						return DialogMainIndexBinding.bind(view, bindingComponent);
					case  R.layout.dialog_miandan_command:
						return DialogMiandanCommandBinding.bind(view, bindingComponent);
					case  R.layout.dialog_packet_fail:
						return DialogPacketFailBinding.bind(view, bindingComponent);
					case  R.layout.dialog_packet_open:
						return DialogPacketOpenBinding.bind(view, bindingComponent);
					case  R.layout.dialog_packet_open_detail:
						return DialogPacketOpenDetailBinding.bind(view, bindingComponent);
					case  R.layout.dialog_pokedex_detail:
						return DialogPokedexDetailBinding.bind(view, bindingComponent);
					case  R.layout.dialog_preferential:
						return DialogPreferentialBinding.bind(view, bindingComponent);
					case  R.layout.dialog_qmhb_index:
						return DialogQmhbIndexBinding.bind(view, bindingComponent);
					case  R.layout.dialog_receipts:
						return DialogReceiptsBinding.bind(view, bindingComponent);
					case  R.layout.dialog_receive_successful:
						return DialogReceiveSuccessfulBinding.bind(view, bindingComponent);
					case  R.layout.dialog_red_bag_rewards:
						return DialogRedBagRewardsBinding.bind(view, bindingComponent);
					case  R.layout.dialog_red_packet:
						return DialogRedPacketBinding.bind(view, bindingComponent);
					case  R.layout.dialog_red_packet_guide:
						return DialogRedPacketGuideBinding.bind(view, bindingComponent);
					case  R.layout.dialog_reward_card:
						return DialogRewardCardBinding.bind(view, bindingComponent);
					case  R.layout.dialog_search_list:
						return DialogSearchListBinding.bind(view, bindingComponent);
					case  R.layout.dialog_search_load:
						return DialogSearchLoadBinding.bind(view, bindingComponent);
					case  R.layout.dialog_see_earnings:
						return DialogSeeEarningsBinding.bind(view, bindingComponent);
					case  R.layout.dialog_share:
						return DialogShareBinding.bind(view, bindingComponent);
					case  R.layout.dialog_share_earnings:
						return DialogShareEarningsBinding.bind(view, bindingComponent);
					case  R.layout.dialog_share_miandan:
						return DialogShareMiandanBinding.bind(view, bindingComponent);
					case  R.layout.dialog_share_miandan_guide:
						return DialogShareMiandanGuideBinding.bind(view, bindingComponent);
					case  R.layout.dialog_share_tree_index:
						return DialogShareTreeIndexBinding.bind(view, bindingComponent);
					case  R.layout.dialog_sign:
						return DialogSignBinding.bind(view, bindingComponent);
					case  R.layout.dialog_super_guest:
						return DialogSuperGuestBinding.bind(view, bindingComponent);
					case  R.layout.dialog_super_taocommand:
						return DialogSuperTaocommandBinding.bind(view, bindingComponent);
					case  R.layout.dialog_tao_command:
						return DialogTaoCommandBinding.bind(view, bindingComponent);
					case  R.layout.dialog_tb2x_deposit:
						return DialogTb2xDepositBinding.bind(view, bindingComponent);
					case  R.layout.dialog_tb2x_search:
						return DialogTb2xSearchBinding.bind(view, bindingComponent);
					case  R.layout.dialog_today_preference:
						return DialogTodayPreferenceBinding.bind(view, bindingComponent);
					case  R.layout.dialog_tree_guide:
						return DialogTreeGuideBinding.bind(view, bindingComponent);
					// A fragment layout id, like any other, must reach this method as the exact
					// R.layout constant. A binding for a fragment's view comes back only when the
					// caller passes the id of the layout that view was inflated from.
					case  R.layout.fragment_article_status:
						return FragmentArticleStatusBinding.bind(view, bindingComponent);
					case  R.layout.fragment_discover_list:
						return FragmentDiscoverListBinding.bind(view, bindingComponent);
					case  R.layout.fragment_earnings_dialog:
						return FragmentEarningsDialogBinding.bind(view, bindingComponent);
					case  R.layout.fragment_friends_list:
						return FragmentFriendsListBinding.bind(view, bindingComponent);
					case  R.layout.fragment_friends_ranking:
						return FragmentFriendsRankingBinding.bind(view, bindingComponent);
					case  R.layout.fragment_hui_xuan_or_nine:
						return FragmentHuiXuanOrNineBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_discover:
						return FragmentMainDiscoverBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_found:
						return FragmentMainFoundBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_home:
						return FragmentMainHomeBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_jd_brand:
						return FragmentMainJdBrandBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_jd_home:
						return FragmentMainJdHomeBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_order:
						return FragmentMainOrderBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_receipts_brand:
						return FragmentMainReceiptsBrandBinding.bind(view, bindingComponent);
					// Worked example of the naming rule with a digit. The parts fragment, main, tb
					// and 2x become Fragment, Main, Tb and 2x, giving FragmentMainTb2xBinding. A
					// part that starts with a digit is left as written.
					case  R.layout.fragment_main_tb_2x:
						return FragmentMainTb2xBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_tb_brand:
						return FragmentMainTbBrandBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_user:
						return FragmentMainUserBinding.bind(view, bindingComponent);
					case  R.layout.fragment_main_wallet:
						return FragmentMainWalletBinding.bind(view, bindingComponent);
					case  R.layout.fragment_my_receipts:
						return FragmentMyReceiptsBinding.bind(view, bindingComponent);
					case  R.layout.fragment_new_main_wallet:
						return FragmentNewMainWalletBinding.bind(view, bindingComponent);
					// Parts made only of digits also stay as written, so guide_01 becomes
					// Guide01Binding and keeps its leading zero.
					case  R.layout.guide_01:
						return Guide01Binding.bind(view, bindingComponent);
					case  R.layout.guide_02:
						return Guide02Binding.bind(view, bindingComponent);
					// The double underscore in header__found produces an empty part, which adds
					// nothing to the class name. The binding is therefore HeaderFoundBinding,
					// while the resource field keeps both underscores.
					case  R.layout.header__found:
						return HeaderFoundBinding.bind(view, bindingComponent);
					case  R.layout.header_fund_record_list:
						return HeaderFundRecordListBinding.bind(view, bindingComponent);
					case  R.layout.header_main_all_order:
						return HeaderMainAllOrderBinding.bind(view, bindingComponent);
					case  R.layout.header_main_jd_order:
						return HeaderMainJdOrderBinding.bind(view, bindingComponent);
					case  R.layout.header_main_tb_order:
						return HeaderMainTbOrderBinding.bind(view, bindingComponent);
					case  R.layout.header_order_project:
						return HeaderOrderProjectBinding.bind(view, bindingComponent);
					case  R.layout.holder_cjhx_scorll_list:
						return HolderCjhxScorllListBinding.bind(view, bindingComponent);
					// From here the item_ layouts follow, the longest run of cases in this switch.
					// Their position in the run has no bearing on the result, because a switch
					// picks its case by the value of layoutId alone.
					case  R.layout.item_avatar:
						return ItemAvatarBinding.bind(view, bindingComponent);
					case  R.layout.item_banner:
						return ItemBannerBinding.bind(view, bindingComponent);
					case  R.layout.item_bphb_detail:
						return ItemBphbDetailBinding.bind(view, bindingComponent);
					case  R.layout.item_bphb_index:
						return ItemBphbIndexBinding.bind(view, bindingComponent);
					case  R.layout.item_business:
						return ItemBusinessBinding.bind(view, bindingComponent);
					case  R.layout.item_cart:
						return ItemCartBinding.bind(view, bindingComponent);
					case  R.layout.item_chat_message:
						return ItemChatMessageBinding.bind(view, bindingComponent);
					case  R.layout.item_cjqx_accountlog:
						return ItemCjqxAccountlogBinding.bind(view, bindingComponent);
					case  R.layout.item_cjqx_daycash:
						return ItemCjqxDaycashBinding.bind(view, bindingComponent);
					case  R.layout.item_disconver_grid_list:
						return ItemDisconverGridListBinding.bind(view, bindingComponent);
					case  R.layout.item_disconver_list:
						return ItemDisconverListBinding.bind(view, bindingComponent);
					// item_discount and item_discover, two cases apart, differ by only a few
					// letters yet are separate ids. Choosing the neighbouring constant by mistake
					// would still compile, because both are valid R.layout fields and both
					// bindings satisfy the ViewDataBinding return type.
					case  R.layout.item_discount:
						return ItemDiscountBinding.bind(view, bindingComponent);
					case  R.layout.item_discount_or_nine_list:
						return ItemDiscountOrNineListBinding.bind(view, bindingComponent);
					case  R.layout.item_discover:
						return ItemDiscoverBinding.bind(view, bindingComponent);
					case  R.layout.item_discover_adv:
						return ItemDiscoverAdvBinding.bind(view, bindingComponent);
					case  R.layout.item_discover_header:
						return ItemDiscoverHeaderBinding.bind(view, bindingComponent);
					case  R.layout.item_discover_nav:
						return ItemDiscoverNavBinding.bind(view, bindingComponent);
					case  R.layout.item_found:
						return ItemFoundBinding.bind(view, bindingComponent);
					case  R.layout.item_friends_brand:
						return ItemFriendsBrandBinding.bind(view, bindingComponent);
					case  R.layout.item_friends_list:
						return ItemFriendsListBinding.bind(view, bindingComponent);
					case  R.layout.item_friends_ranking:
						return ItemFriendsRankingBinding.bind(view, bindingComponent);
					case  R.layout.item_fund_record:
						return ItemFundRecordBinding.bind(view, bindingComponent);
					case  R.layout.item_goods:
						return ItemGoodsBinding.bind(view, bindingComponent);
					case  R.layout.item_goods_project:
						return ItemGoodsProjectBinding.bind(view, bindingComponent);
					case  R.layout.item_goods_project_grid:
						return ItemGoodsProjectGridBinding.bind(view, bindingComponent);
					case  R.layout.item_goods_recent:
						return ItemGoodsRecentBinding.bind(view, bindingComponent);
					case  R.layout.item_guide_video:
						return ItemGuideVideoBinding.bind(view, bindingComponent);
					case  R.layout.item_harvest_list:
						return ItemHarvestListBinding.bind(view, bindingComponent);
					case  R.layout.item_head_portrait:
						return ItemHeadPortraitBinding.bind(view, bindingComponent);
					case  R.layout.item_home_menu:
						return ItemHomeMenuBinding.bind(view, bindingComponent);
					case  R.layout.item_home_nav:
						return ItemHomeNavBinding.bind(view, bindingComponent);
					case  R.layout.item_home_page:
						return ItemHomePageBinding.bind(view, bindingComponent);
					case  R.layout.item_hot:
						return ItemHotBinding.bind(view, bindingComponent);
					case  R.layout.item_image:
						return ItemImageBinding.bind(view, bindingComponent);
					case  R.layout.item_index_article:
						return ItemIndexArticleBinding.bind(view, bindingComponent);
					case  R.layout.item_invite_record:
						return ItemInviteRecordBinding.bind(view, bindingComponent);
					case  R.layout.item_jd_brand:
						return ItemJdBrandBinding.bind(view, bindingComponent);
					case  R.layout.item_jingdong_order:
						return ItemJingdongOrderBinding.bind(view, bindingComponent);
					case  R.layout.item_list_empty:
						return ItemListEmptyBinding.bind(view, bindingComponent);
					case  R.layout.item_local_shop:
						return ItemLocalShopBinding.bind(view, bindingComponent);
					case  R.layout.item_menu:
						return ItemMenuBinding.bind(view, bindingComponent);
					// v2 inside a name is just another part: item_menu_v2 maps to
					// ItemMenuV2Binding. The v2_ prefix further down maps to V2… by the same rule.
					case  R.layout.item_menu_v2:
						return ItemMenuV2Binding.bind(view, bindingComponent);
					case  R.layout.item_mine_packet_record:
						return ItemMinePacketRecordBinding.bind(view, bindingComponent);
					case  R.layout.item_mine_redpacket:
						return ItemMineRedpacketBinding.bind(view, bindingComponent);
					case  R.layout.item_my_ranking:
						return ItemMyRankingBinding.bind(view, bindingComponent);
					case  R.layout.item_my_share_end:
						return ItemMyShareEndBinding.bind(view, bindingComponent);
					case  R.layout.item_my_share_ongoing:
						return ItemMyShareOngoingBinding.bind(view, bindingComponent);
					case  R.layout.item_order_join_user:
						return ItemOrderJoinUserBinding.bind(view, bindingComponent);
					case  R.layout.item_portrait_load_more:
						return ItemPortraitLoadMoreBinding.bind(view, bindingComponent);
					case  R.layout.item_portrait_top:
						return ItemPortraitTopBinding.bind(view, bindingComponent);
					case  R.layout.item_preferential:
						return ItemPreferentialBinding.bind(view, bindingComponent);
					case  R.layout.item_receipts_brand:
						return ItemReceiptsBrandBinding.bind(view, bindingComponent);
					case  R.layout.item_receipts_order:
						return ItemReceiptsOrderBinding.bind(view, bindingComponent);
					case  R.layout.item_red_bag:
						return ItemRedBagBinding.bind(view, bindingComponent);
					case  R.layout.item_red_packet:
						return ItemRedPacketBinding.bind(view, bindingComponent);
					case  R.layout.item_redpacket_get_info:
						return ItemRedpacketGetInfoBinding.bind(view, bindingComponent);
					case  R.layout.item_redpacket_info:
						return ItemRedpacketInfoBinding.bind(view, bindingComponent);
					case  R.layout.item_redpacket_pokedex:
						return ItemRedpacketPokedexBinding.bind(view, bindingComponent);
					case  R.layout.item_redpacket_status:
						return ItemRedpacketStatusBinding.bind(view, bindingComponent);
					case  R.layout.item_sign_in:
						return ItemSignInBinding.bind(view, bindingComponent);
					case  R.layout.item_strategy_page:
						return ItemStrategyPageBinding.bind(view, bindingComponent);
					case  R.layout.item_taobao_order:
						return ItemTaobaoOrderBinding.bind(view, bindingComponent);
					case  R.layout.item_tb_brand:
						return ItemTbBrandBinding.bind(view, bindingComponent);
					case  R.layout.item_tb_brand_goods:
						return ItemTbBrandGoodsBinding.bind(view, bindingComponent);
					case  R.layout.item_topic:
						return ItemTopicBinding.bind(view, bindingComponent);
					case  R.layout.item_tree_dynamic:
						return ItemTreeDynamicBinding.bind(view, bindingComponent);
					case  R.layout.item_tree_dynamic_date:
						return ItemTreeDynamicDateBinding.bind(view, bindingComponent);
					case  R.layout.item_tree_friend_redbag:
						return ItemTreeFriendRedbagBinding.bind(view, bindingComponent);
					case  R.layout.item_tthb_redpacket_date:
						return ItemTthbRedpacketDateBinding.bind(view, bindingComponent);
					// The layout_ prefix belongs to the resource name itself, so these class names
					// start with Layout. layout_back_top_list, for instance, gives
					// LayoutBackTopListBinding.
					case  R.layout.layout_back_top_list:
						return LayoutBackTopListBinding.bind(view, bindingComponent);
					case  R.layout.layout_discover_screen_dialog:
						return LayoutDiscoverScreenDialogBinding.bind(view, bindingComponent);
					case  R.layout.layout_drop_dialog:
						return LayoutDropDialogBinding.bind(view, bindingComponent);
					case  R.layout.layout_egg:
						return LayoutEggBinding.bind(view, bindingComponent);
					case  R.layout.layout_egg_new:
						return LayoutEggNewBinding.bind(view, bindingComponent);
					case  R.layout.layout_fund_list:
						return LayoutFundListBinding.bind(view, bindingComponent);
					case  R.layout.layout_list:
						return LayoutListBinding.bind(view, bindingComponent);
					case  R.layout.layout_login:
						return LayoutLoginBinding.bind(view, bindingComponent);
					case  R.layout.layout_login_old:
						return LayoutLoginOldBinding.bind(view, bindingComponent);
					case  R.layout.layout_simple_list:
						return LayoutSimpleListBinding.bind(view, bindingComponent);
					// A one-letter part is capitalised like any other: layout_x_list gives
					// LayoutXListBinding.
					case  R.layout.layout_x_list:
						return LayoutXListBinding.bind(view, bindingComponent);
					// The main_chick_ group has its holder_ and item_ layouts under one prefix.
					// Each of them is still its own id, bound here without reference to its
					// siblings.
					case  R.layout.main_chick_fragment:
						return MainChickFragmentBinding.bind(view, bindingComponent);
					case  R.layout.main_chick_holder_cyrk:
						return MainChickHolderCyrkBinding.bind(view, bindingComponent);
					case  R.layout.main_chick_holder_zhdd:
						return MainChickHolderZhddBinding.bind(view, bindingComponent);
					case  R.layout.main_chick_item_cyrk:
						return MainChickItemCyrkBinding.bind(view, bindingComponent);
					case  R.layout.main_chick_item_head:
						return MainChickItemHeadBinding.bind(view, bindingComponent);
					case  R.layout.main_chick_item_message:
						return MainChickItemMessageBinding.bind(view, bindingComponent);
					case  R.layout.main_chick_item_zhdd:
						return MainChickItemZhddBinding.bind(view, bindingComponent);
					case  R.layout.main_chick_list_message:
						return MainChickListMessageBinding.bind(view, bindingComponent);
					case  R.layout.main_chick_message_list_date:
						return MainChickMessageListDateBinding.bind(view, bindingComponent);
					case  R.layout.main_chick_video_dialog:
						return MainChickVideoDialogBinding.bind(view, bindingComponent);
					// md_ layouts include md_tabitem_main and md_tabitem_slot. They map to
					// MdTabitemMainBinding and MdTabitemSlotBinding, with tabitem kept as one part
					// because there is no underscore inside it.
					case  R.layout.md_activity_index:
						return MdActivityIndexBinding.bind(view, bindingComponent);
					case  R.layout.md_dialog_share:
						return MdDialogShareBinding.bind(view, bindingComponent);
					case  R.layout.md_fragment_friend:
						return MdFragmentFriendBinding.bind(view, bindingComponent);
					case  R.layout.md_fragment_index:
						return MdFragmentIndexBinding.bind(view, bindingComponent);
					case  R.layout.md_fragment_mine:
						return MdFragmentMineBinding.bind(view, bindingComponent);
					case  R.layout.md_fragment_token:
						return MdFragmentTokenBinding.bind(view, bindingComponent);
					case  R.layout.md_item_flow:
						return MdItemFlowBinding.bind(view, bindingComponent);
					case  R.layout.md_item_goods:
						return MdItemGoodsBinding.bind(view, bindingComponent);
					case  R.layout.md_item_goods_choice:
						return MdItemGoodsChoiceBinding.bind(view, bindingComponent);
					case  R.layout.md_item_invite:
						return MdItemInviteBinding.bind(view, bindingComponent);
					case  R.layout.md_item_order:
						return MdItemOrderBinding.bind(view, bindingComponent);
					case  R.layout.md_tabitem_main:
						return MdTabitemMainBinding.bind(view, bindingComponent);
					case  R.layout.md_tabitem_slot:
						return MdTabitemSlotBinding.bind(view, bindingComponent);
					// The miandan_ layouts use the spelling detatil, as do the several
					// brand_detatils and shop_detatils layouts above. Those spellings carry into
					// the class names, such as MiandanActivityGoodsDetatilBinding, and must be
					// kept as they are for the constants to resolve.
					case  R.layout.miandan_activity_create_order:
						return MiandanActivityCreateOrderBinding.bind(view, bindingComponent);
					case  R.layout.miandan_activity_goods_detatil:
						return MiandanActivityGoodsDetatilBinding.bind(view, bindingComponent);
					case  R.layout.miandan_activity_mine_detatil:
						return MiandanActivityMineDetatilBinding.bind(view, bindingComponent);
					case  R.layout.mtao_layout_jumping:
						return MtaoLayoutJumpingBinding.bind(view, bindingComponent);
					case  R.layout.tree_upgrade_card:
						return TreeUpgradeCardBinding.bind(view, bindingComponent);
					// tthb_ cases sit between tree_upgrade_card and the v2_ group only because of
					// their sort order. Moving them elsewhere in the switch would change nothing.
					case  R.layout.tthb_activity_detail:
						return TthbActivityDetailBinding.bind(view, bindingComponent);
					case  R.layout.tthb_activity_get_new:
						return TthbActivityGetNewBinding.bind(view, bindingComponent);
					case  R.layout.tthb_activity_index:
						return TthbActivityIndexBinding.bind(view, bindingComponent);
					case  R.layout.tthb_activity_list:
						return TthbActivityListBinding.bind(view, bindingComponent);
					case  R.layout.tthb_activity_mine:
						return TthbActivityMineBinding.bind(view, bindingComponent);
					case  R.layout.tthb_activity_open:
						return TthbActivityOpenBinding.bind(view, bindingComponent);
					case  R.layout.tthb_activity_pokedex:
						return TthbActivityPokedexBinding.bind(view, bindingComponent);
					// The v2_ group is bound alongside the layouts without a prefix, not in place
					// of them. v2_activity_main and activity_main each have a case, so the caller
					// gets whichever binding matches the id it passes.
					case  R.layout.v2_activity_all_order:
						return V2ActivityAllOrderBinding.bind(view, bindingComponent);
					case  R.layout.v2_activity_brand_detatils:
						return V2ActivityBrandDetatilsBinding.bind(view, bindingComponent);
					case  R.layout.v2_activity_main:
						return V2ActivityMainBinding.bind(view, bindingComponent);
					case  R.layout.v2_activity_message:
						return V2ActivityMessageBinding.bind(view, bindingComponent);
					case  R.layout.v2_activity_settings:
						return V2ActivitySettingsBinding.bind(view, bindingComponent);
					case  R.layout.v2_activity_sharelist:
						return V2ActivitySharelistBinding.bind(view, bindingComponent);
					case  R.layout.v2_activity_shopping_mall:
						return V2ActivityShoppingMallBinding.bind(view, bindingComponent);
					case  R.layout.v2_activity_wei_xin_login:
						return V2ActivityWeiXinLoginBinding.bind(view, bindingComponent);
					case  R.layout.v2_activity_yb_order_detail:
						return V2ActivityYbOrderDetailBinding.bind(view, bindingComponent);
					case  R.layout.v2_adapter_message:
						return V2AdapterMessageBinding.bind(view, bindingComponent);
					case  R.layout.v2_dialog_red_packet:
						return V2DialogRedPacketBinding.bind(view, bindingComponent);
					case  R.layout.v2_fragment_main_hua:
						return V2FragmentMainHuaBinding.bind(view, bindingComponent);
					case  R.layout.v2_fragment_main_hua_local:
						return V2FragmentMainHuaLocalBinding.bind(view, bindingComponent);
					case  R.layout.v2_fragment_main_hua_online:
						return V2FragmentMainHuaOnlineBinding.bind(view, bindingComponent);
					case  R.layout.v2_fragment_main_index:
						return V2FragmentMainIndexBinding.bind(view, bindingComponent);
					case  R.layout.v2_fragment_main_sheng:
						return V2FragmentMainShengBinding.bind(view, bindingComponent);
					case  R.layout.v2_hua_item_cjhx_zonghe:
						return V2HuaItemCjhxZongheBinding.bind(view, bindingComponent);
					case  R.layout.v2_hua_item_fxhh:
						return V2HuaItemFxhhBinding.bind(view, bindingComponent);
					case  R.layout.v2_hua_item_huodong:
						return V2HuaItemHuodongBinding.bind(view, bindingComponent);
					case  R.layout.v2_hua_item_phb:
						return V2HuaItemPhbBinding.bind(view, bindingComponent);
					case  R.layout.v2_hua_item_rmhd:
						return V2HuaItemRmhdBinding.bind(view, bindingComponent);
					case  R.layout.v2_hua_item_rmsj:
						return V2HuaItemRmsjBinding.bind(view, bindingComponent);
					case  R.layout.v2_hua_item_rmsjbt:
						return V2HuaItemRmsjbtBinding.bind(view, bindingComponent);
					case  R.layout.v2_hua_item_shangjia:
						return V2HuaItemShangjiaBinding.bind(view, bindingComponent);
					case  R.layout.v2_include_main_header:
						return V2IncludeMainHeaderBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_dhcd:
						return V2IndexItemDhcdBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_fengxiang:
						return V2IndexItemFengxiangBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_footer:
						return V2IndexItemFooterBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_fuli:
						return V2IndexItemFuliBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_fxzsy:
						return V2IndexItemFxzsyBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_order:
						return V2IndexItemOrderBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_rmhd:
						return V2IndexItemRmhdBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_sqbb:
						return V2IndexItemSqbbBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_wlqdfl:
						return V2IndexItemWlqdflBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_wzcjt:
						return V2IndexItemWzcjtBinding.bind(view, bindingComponent);
					case  R.layout.v2_index_item_zxdd:
						return V2IndexItemZxddBinding.bind(view, bindingComponent);
					// A trailing digit joins the part it ends: v2_item_ad1 maps to
					// V2ItemAd1Binding, and v2_item_image_link_mp126 maps to
					// V2ItemImageLinkMp126Binding further on.
					case  R.layout.v2_item_ad1:
						return V2ItemAd1Binding.bind(view, bindingComponent);
					case  R.layout.v2_item_all_order:
						return V2ItemAllOrderBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_empty:
						return V2ItemEmptyBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_icon_text:
						return V2ItemIconTextBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_icon_text_more:
						return V2ItemIconTextMoreBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_icon_text_new:
						return V2ItemIconTextNewBinding.bind(view, bindingComponent);
					// The single-letter final part a is capitalised to A, giving
					// V2ItemImageLinkABinding. The case still matches on the id only, never on
					// this name.
					case  R.layout.v2_item_image_link_a:
						return V2ItemImageLinkABinding.bind(view, bindingComponent);
					case  R.layout.v2_item_image_link_game:
						return V2ItemImageLinkGameBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_image_link_mp126:
						return V2ItemImageLinkMp126Binding.bind(view, bindingComponent);
					case  R.layout.v2_item_image_link_mp86:
						return V2ItemImageLinkMp86Binding.bind(view, bindingComponent);
					case  R.layout.v2_item_image_link_mp86_index:
						return V2ItemImageLinkMp86IndexBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_image_link_mp90:
						return V2ItemImageLinkMp90Binding.bind(view, bindingComponent);
					case  R.layout.v2_item_image_link_rcmp:
						return V2ItemImageLinkRcmpBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_image_mp40:
						return V2ItemImageMp40Binding.bind(view, bindingComponent);
					case  R.layout.v2_item_order_jingdong:
						return V2ItemOrderJingdongBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_order_receipts:
						return V2ItemOrderReceiptsBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_order_tb:
						return V2ItemOrderTbBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_recy:
						return V2ItemRecyBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_shopping_mall_ad:
						return V2ItemShoppingMallAdBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_shopping_mall_channel:
						return V2ItemShoppingMallChannelBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_shopping_mall_goods:
						return V2ItemShoppingMallGoodsBinding.bind(view, bindingComponent);
					case  R.layout.v2_item_shopping_mall_search:
						return V2ItemShoppingMallSearchBinding.bind(view, bindingComponent);
					case  R.layout.v2_save_order_anim_layout:
						return V2SaveOrderAnimLayoutBinding.bind(view, bindingComponent);
					case  R.layout.v2_share_item:
						return V2ShareItemBinding.bind(view, bindingComponent);
					case  R.layout.v2_sheng_item_fuli:
						return V2ShengItemFuliBinding.bind(view, bindingComponent);
					// These are the last cases. An id that matches none of them leaves the switch
					// and reaches the null return below.
					case  R.layout.zsjc_activity_answer:
						return ZsjcActivityAnswerBinding.bind(view, bindingComponent);
					case  R.layout.zsjc_activity_index:
						return ZsjcActivityIndexBinding.bind(view, bindingComponent);
					case  R.layout.zsjc_activity_result:
						return ZsjcActivityResultBinding.bind(view, bindingComponent);
		}
		// Reached only when layoutId matched no case. Because null is returned instead of an
		// exception, a caller that passes an unknown id, or 0 from getLayoutId, must test the
		// result before using it.
		return null;
	}

/**
 * Overload for an array of root views. It returns null for every input, including every layout the
 * single-view method handles, so a caller holding several root views gets no binding from this
 * class and must handle null.
 */
ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
			int layoutId) {
		// None of the three parameters is read, so a null or empty view array and any layoutId all
		// produce the same null.
		return null;
	}

/**
 * Turns a layout tag into its R.layout id with exact, case-sensitive matching: the prefix
 * "layout/", the resource name, then "_0". "layout/activity_main_0" gives R.layout.activity_main,
 * while "layout/activity_main_1", "activity_main_0" and "Layout/activity_main_0" all give 0. An id
 * it returns can be passed as layoutId to getDataBinder, which is where this class uses such ids.
 */
int getLayoutId(String tag) {
		// This guard is needed because hashCode is called on tag next, and a null tag would throw
		// NullPointerException there. Null is treated like any unknown tag.
		if (tag == null) {
			// 0 doubles as "no layout", the same value returned after the switch, so a caller
			// cannot tell a null tag from an unmatched one.
			return 0;
		}
		// String.hashCode is s[0]·31^(n−1) + … + s[n−1] computed in int arithmetic, which wraps on
		// overflow; that is why many case labels are negative. Sibling tags show how it works.
		// "layout/guide_01_0" and "layout/guide_02_0" differ only in the char with two chars after
		// it, '1' against '2', so their hashes differ by 1 × 31² = 961. The guide cases below show
		// exactly that gap: −1074485030 and −1074484069.
		final int code = tag.hashCode();
		// A hash match alone does not prove the tag, because different strings can share a hash,
		// so each case checks again with equals. If a new tag ever hashes to the same value as an
		// existing one, Java rejects a second case with that label. Both equals checks must then
		// go inside the one case, each with its own return.
		switch(code) {
					// Trace: tag "layout/activity_about_0" hashes to −1774265581, lands here,
					// passes equals and returns R.layout.activity_about. The string in equals and
					// the label must always agree; editing one without the other makes the case
					// unreachable or always failing, and the method then silently returns 0.
					case -1774265581: {
					if(tag.equals("layout/activity_about_0")) {
						// Returns the constant named in the confirmed tag. The tag text and the
						// returned field must name the same layout, or getDataBinder would later
						// bind the view with the wrong class.
						return  R.layout.activity_about;
					}
					// After a failed equals, break sends control to the return 0 after the switch.
					// The tag had this hash without being this layout's tag, that is, some other
					// string that happens to hash to −1774265581.
					break;
					}
					case 1498637856: {
					if(tag.equals("layout/activity_about_bak_0")) {
						return  R.layout.activity_about_bak;
					}
					break;
					}
					case 1360486129: {
					if(tag.equals("layout/activity_account_getback_0")) {
						return  R.layout.activity_account_getback;
					}
					break;
					}
					case -1669525327: {
					if(tag.equals("layout/activity_account_register_0")) {
						return  R.layout.activity_account_register;
					}
					break;
					}
					case 1619524347: {
					if(tag.equals("layout/activity_ad_image_0")) {
						return  R.layout.activity_ad_image;
					}
					break;
					}
					case 1662245870: {
					if(tag.equals("layout/activity_add_buddy_0")) {
						return  R.layout.activity_add_buddy;
					}
					break;
					}
					case 1338335781: {
					if(tag.equals("layout/activity_alipay_edit_0")) {
						return  R.layout.activity_alipay_edit;
					}
					break;
					}
					case 1461993417: {
					if(tag.equals("layout/activity_alipay_info_0")) {
						return  R.layout.activity_alipay_info;
					}
					break;
					}
					case 1095907702: {
					if(tag.equals("layout/activity_article_detail_0")) {
						return  R.layout.activity_article_detail;
					}
					break;
					}
					case 351813550: {
					if(tag.equals("layout/activity_bphb_detail_0")) {
						return  R.layout.activity_bphb_detail;
					}
					break;
					}
					case -295817577: {
					if(tag.equals("layout/activity_bphb_index_0")) {
						return  R.layout.activity_bphb_index;
					}
					break;
					}
					case -1336995874: {
					if(tag.equals("layout/activity_brand_detatils_0")) {
						return  R.layout.activity_brand_detatils;
					}
					break;
					}
					case -1840253794: {
					if(tag.equals("layout/activity_cash_apply_0")) {
						return  R.layout.activity_cash_apply;
					}
					break;
					}
					case 520005987: {
					if(tag.equals("layout/activity_change_nickname_0")) {
						return  R.layout.activity_change_nickname;
					}
					break;
					}
					case -1697258416: {
					if(tag.equals("layout/activity_change_password_0")) {
						return  R.layout.activity_change_password;
					}
					break;
					}
					case -1129733285: {
					if(tag.equals("layout/activity_change_phone_0")) {
						return  R.layout.activity_change_phone;
					}
					break;
					}
					case -355822795: {
					if(tag.equals("layout/activity_chick_list_message_0")) {
						return  R.layout.activity_chick_list_message;
					}
					break;
					}
					case 1318418418: {
					if(tag.equals("layout/activity_chop_hand_challenge_0")) {
						return  R.layout.activity_chop_hand_challenge;
					}
					break;
					}
					case -1600990169: {
					if(tag.equals("layout/activity_clock_index_0")) {
						return  R.layout.activity_clock_index;
					}
					break;
					}
					case 951166578: {
					if(tag.equals("layout/activity_consult_0")) {
						return  R.layout.activity_consult;
					}
					break;
					}
					case -1807516732: {
					if(tag.equals("layout/activity_discover_search_0")) {
						return  R.layout.activity_discover_search;
					}
					break;
					}
					case 1869656580: {
					if(tag.equals("layout/activity_friends_list_0")) {
						return  R.layout.activity_friends_list;
					}
					break;
					}
					case 2106569988: {
					if(tag.equals("layout/activity_friends_tree_0")) {
						return  R.layout.activity_friends_tree;
					}
					break;
					}
					case 2059066958: {
					if(tag.equals("layout/activity_fund_record_list_0")) {
						return  R.layout.activity_fund_record_list;
					}
					break;
					}
					case -447491628: {
					if(tag.equals("layout/activity_guidance_0")) {
						return  R.layout.activity_guidance;
					}
					break;
					}
					case -111830457: {
					if(tag.equals("layout/activity_guide_animation_0")) {
						return  R.layout.activity_guide_animation;
					}
					break;
					}
					case 104217008: {
					if(tag.equals("layout/activity_harvest_list_0")) {
						return  R.layout.activity_harvest_list;
					}
					break;
					}
					case 284392701: {
					if(tag.equals("layout/activity_help_0")) {
						return  R.layout.activity_help;
					}
					break;
					}
					case -694227291: {
					if(tag.equals("layout/activity_income_0")) {
						return  R.layout.activity_income;
					}
					break;
					}
					case 1977436735: {
					if(tag.equals("layout/activity_income_daily_0")) {
						return  R.layout.activity_income_daily;
					}
					break;
					}
					case 1433401933: {
					if(tag.equals("layout/activity_invite_record_0")) {
						return  R.layout.activity_invite_record;
					}
					break;
					}
					case -635676851: {
					if(tag.equals("layout/activity_jd_brand_detatils_0")) {
						return  R.layout.activity_jd_brand_detatils;
					}
					break;
					}
					case -335568883: {
					if(tag.equals("layout/activity_jd_order_detail_0")) {
						return  R.layout.activity_jd_order_detail;
					}
					break;
					}
					case 954415071: {
					if(tag.equals("layout/activity_jdtb_brand_detatils_0")) {
						return  R.layout.activity_jdtb_brand_detatils;
					}
					break;
					}
					case 2051353656: {
					if(tag.equals("layout/activity_jingdong_0")) {
						return  R.layout.activity_jingdong;
					}
					break;
					}
					// Hashes are spread across the whole int range: this label is small and
					// positive at 3917881, and the one above is large and positive. The sign means
					// nothing in itself; it comes only from wrap-around.
					case 3917881: {
					if(tag.equals("layout/activity_local_shop_list_0")) {
						return  R.layout.activity_local_shop_list;
					}
					break;
					}
					case 1048677884: {
					if(tag.equals("layout/activity_log_orders_0")) {
						return  R.layout.activity_log_orders;
					}
					break;
					}
					case 423753077: {
					if(tag.equals("layout/activity_main_0")) {
						return  R.layout.activity_main;
					}
					break;
					}
					case -67825715: {
					if(tag.equals("layout/activity_message_0")) {
						return  R.layout.activity_message;
					}
					break;
					}
					case -550014922: {
					if(tag.equals("layout/activity_mine_redpacket_list_0")) {
						return  R.layout.activity_mine_redpacket_list;
					}
					break;
					}
					case -1377701393: {
					if(tag.equals("layout/activity_mine_share_0")) {
						return  R.layout.activity_mine_share;
					}
					break;
					}
					case 222652757: {
					if(tag.equals("layout/activity_mine_statistics_0")) {
						return  R.layout.activity_mine_statistics;
					}
					break;
					}
					case -1573799436: {
					if(tag.equals("layout/activity_my_receipts_0")) {
						return  R.layout.activity_my_receipts;
					}
					break;
					}
					case 1856218982: {
					if(tag.equals("layout/activity_network_solution_0")) {
						return  R.layout.activity_network_solution;
					}
					break;
					}
					case 628400878: {
					if(tag.equals("layout/activity_order_project_0")) {
						return  R.layout.activity_order_project;
					}
					break;
					}
					case -1347291315: {
					if(tag.equals("layout/activity_phone_shensu_0")) {
						return  R.layout.activity_phone_shensu;
					}
					break;
					}
					case -2046612678: {
					if(tag.equals("layout/activity_quanmin_index_0")) {
						return  R.layout.activity_quanmin_index;
					}
					break;
					}
					case -207696137: {
					if(tag.equals("layout/activity_receipts_0")) {
						return  R.layout.activity_receipts;
					}
					break;
					}
					case 1384680762: {
					if(tag.equals("layout/activity_receipts_details_0")) {
						return  R.layout.activity_receipts_details;
					}
					break;
					}
					case 101625572: {
					if(tag.equals("layout/activity_search_0")) {
						return  R.layout.activity_search;
					}
					break;
					}
					case -1325310118: {
					if(tag.equals("layout/activity_search_result_0")) {
						return  R.layout.activity_search_result;
					}
					break;
					}
					case -2008658735: {
					if(tag.equals("layout/activity_see_earnings_0")) {
						return  R.layout.activity_see_earnings;
					}
					break;
					}
					case 1178002171: {
					if(tag.equals("layout/activity_service_0")) {
						return  R.layout.activity_service;
					}
					break;
					}
					// The suffix _v2 changes several chars near the end of the tag, so this hash
					// bears no simple relation to that of activity_service. Each tag must be
					// hashed in full, never derived from a similar name.
					case -312962942: {
					if(tag.equals("layout/activity_service_v2_0")) {
						return  R.layout.activity_service_v2;
					}
					break;
					}
					case -415786017: {
					if(tag.equals("layout/activity_settings_0")) {
						return  R.layout.activity_settings;
					}
					break;
					}
					case 377520295: {
					if(tag.equals("layout/activity_shake_red_bag_0")) {
						return  R.layout.activity_shake_red_bag;
					}
					break;
					}
					case 1010527371: {
					if(tag.equals("layout/activity_shake_red_packet_0")) {
						return  R.layout.activity_shake_red_packet;
					}
					break;
					}
					case 1474640613: {
					if(tag.equals("layout/activity_share_0")) {
						return  R.layout.activity_share;
					}
					break;
					}
					case -521449066: {
					if(tag.equals("layout/activity_share_article_detail_0")) {
						return  R.layout.activity_share_article_detail;
					}
					break;
					}
					case 1523557125: {
					if(tag.equals("layout/activity_share_earnings_0")) {
						return  R.layout.activity_share_earnings;
					}
					break;
					}
					case 472770296: {
					if(tag.equals("layout/activity_share_index_0")) {
						return  R.layout.activity_share_index;
					}
					break;
					}
					case -1535574375: {
					if(tag.equals("layout/activity_shop_detatils_0")) {
						return  R.layout.activity_shop_detatils;
					}
					break;
					}
					case 367324352: {
					if(tag.equals("layout/activity_sign_in_index_0")) {
						return  R.layout.activity_sign_in_index;
					}
					break;
					}
					case 1573928931: {
					if(tag.equals("layout/activity_splash_0")) {
						return  R.layout.activity_splash;
					}
					break;
					}
					case -324538577: {
					if(tag.equals("layout/activity_strategy_0")) {
						return  R.layout.activity_strategy;
					}
					break;
					}
					case 974546317: {
					if(tag.equals("layout/activity_super_hui_xuan_0")) {
						return  R.layout.activity_super_hui_xuan;
					}
					break;
					}
					case -1319599894: {
					if(tag.equals("layout/activity_taobao_0")) {
						return  R.layout.activity_taobao;
					}
					break;
					}
					case 1503683737: {
					if(tag.equals("layout/activity_tb_brand_detatils_0")) {
						return  R.layout.activity_tb_brand_detatils;
					}
					break;
					}
					case 1333694553: {
					if(tag.equals("layout/activity_tb_order_detail_0")) {
						return  R.layout.activity_tb_order_detail;
					}
					break;
					}
					case -2058032836: {
					if(tag.equals("layout/activity_tran_tier_0")) {
						return  R.layout.activity_tran_tier;
					}
					break;
					}
					case -793752550: {
					if(tag.equals("layout/activity_tree_dynamic_0")) {
						return  R.layout.activity_tree_dynamic;
					}
					break;
					}
					case -2104086931: {
					if(tag.equals("layout/activity_tree_index_0")) {
						return  R.layout.activity_tree_index;
					}
					break;
					}
					case 762366788: {
					if(tag.equals("layout/activity_tree_scan_0")) {
						return  R.layout.activity_tree_scan;
					}
					break;
					}
					case -1403223369: {
					if(tag.equals("layout/activity_tree_upgrade_0")) {
						return  R.layout.activity_tree_upgrade;
					}
					break;
					}
					case 1196207884: {
					if(tag.equals("layout/activity_tx_gdt_ad_0")) {
						return  R.layout.activity_tx_gdt_ad;
					}
					break;
					}
					case -191141873: {
					if(tag.equals("layout/activity_user_center_0")) {
						return  R.layout.activity_user_center;
					}
					break;
					}
					case -325383064: {
					if(tag.equals("layout/activity_user_info_0")) {
						return  R.layout.activity_user_info;
					}
					break;
					}
					case -126793599: {
					if(tag.equals("layout/activity_video_0")) {
						return  R.layout.activity_video;
					}
					break;
					}
					case -1973306007: {
					if(tag.equals("layout/activity_wei_xin_login_0")) {
						return  R.layout.activity_wei_xin_login;
					}
					break;
					}
					case -99416633: {
					if(tag.equals("layout/activity_zero_unit_rob_0")) {
						return  R.layout.activity_zero_unit_rob;
					}
					break;
					}
					// The animation_ tags follow the same "layout/…_0" form as the activity_ ones.
					// Every case in this method checks a tag of that shape; a prefix inside the
					// name has no special handling.
					case -1516730451: {
					if(tag.equals("layout/animation_qidong_0")) {
						return  R.layout.animation_qidong;
					}
					break;
					}
					case -1860861739: {
					if(tag.equals("layout/animation_qidong_01_0")) {
						return  R.layout.animation_qidong_01;
					}
					break;
					}
					// This is the same sibling pattern as the guide tags. "_01_0" and "_02_0"
					// differ by one in the char with two chars after it, so this label is 961 more
					// than the one above: −1860860778 − (−1860861739) = 961.
					case -1860860778: {
					if(tag.equals("layout/animation_qidong_02_0")) {
						return  R.layout.animation_qidong_02;
					}
					break;
					}
					case -1930981947: {
					if(tag.equals("layout/animation_shanping_0")) {
						return  R.layout.animation_shanping;
					}
					break;
					}
					case 887294862: {
					if(tag.equals("layout/cjqx_activity_daily_cash_0")) {
						return  R.layout.cjqx_activity_daily_cash;
					}
					break;
					}
					case -1753925473: {
					if(tag.equals("layout/cjqx_activity_entry_0")) {
						return  R.layout.cjqx_activity_entry;
					}
					break;
					}
					case 1780924671: {
					if(tag.equals("layout/cjqx_activity_index_0")) {
						return  R.layout.cjqx_activity_index;
					}
					break;
					}
					case -1005578924: {
					if(tag.equals("layout/cjqx_activity_mine_box_0")) {
						return  R.layout.cjqx_activity_mine_box;
					}
					break;
					}
					case 927327605: {
					if(tag.equals("layout/cjqx_activity_opr_status_0")) {
						return  R.layout.cjqx_activity_opr_status;
					}
					break;
					}
					case -5457323: {
					if(tag.equals("layout/cjqx_activity_pay_0")) {
						return  R.layout.cjqx_activity_pay;
					}
					break;
					}
					case -855885817: {
					if(tag.equals("layout/daka_activity_message_center_0")) {
						return  R.layout.daka_activity_message_center;
					}
					break;
					}
					case -173340423: {
					if(tag.equals("layout/daka_activity_my_score_0")) {
						return  R.layout.daka_activity_my_score;
					}
					break;
					}
					case -1138752016: {
					if(tag.equals("layout/daka_activity_pay_0")) {
						return  R.layout.daka_activity_pay;
					}
					break;
					}
					case -1700904242: {
					if(tag.equals("layout/daka_activity_pay_result_0")) {
						return  R.layout.daka_activity_pay_result;
					}
					break;
					}
					case 1887434387: {
					if(tag.equals("layout/daka_item_message_ceter_0")) {
						return  R.layout.daka_item_message_ceter;
					}
					break;
					}
					case -1859073291: {
					if(tag.equals("layout/daka_item_my_score_0")) {
						return  R.layout.daka_item_my_score;
					}
					break;
					}
					// The dialog_ tags start here. Each still needs both its hash label and its
					// equals string; a label copied from a neighbour would send the tag to a case
					// whose equals it fails, and the method would return 0.
					case 1270414350: {
					if(tag.equals("layout/dialog_ad_message_0")) {
						return  R.layout.dialog_ad_message;
					}
					break;
					}
					case -209137311: {
					if(tag.equals("layout/dialog_avatar_select_0")) {
						return  R.layout.dialog_avatar_select;
					}
					break;
					}
					case -2032426394: {
					if(tag.equals("layout/dialog_brand_bonus_0")) {
						return  R.layout.dialog_brand_bonus;
					}
					break;
					}
					case 1256734379: {
					if(tag.equals("layout/dialog_chop_hand_challenge_0")) {
						return  R.layout.dialog_chop_hand_challenge;
					}
					break;
					}
					case 1785750496: {
					if(tag.equals("layout/dialog_clock_index_0")) {
						return  R.layout.dialog_clock_index;
					}
					break;
					}
					case 1896676269: {
					if(tag.equals("layout/dialog_clock_share_0")) {
						return  R.layout.dialog_clock_share;
					}
					break;
					}
					case -292591732: {
					if(tag.equals("layout/dialog_coupons_0")) {
						return  R.layout.dialog_coupons;
					}
					break;
					}
					case 1095078848: {
					if(tag.equals("layout/dialog_default_0")) {
						return  R.layout.dialog_default;
					}
					break;
					}
					case 1153112156: {
					if(tag.equals("layout/dialog_friends_brand_0")) {
						return  R.layout.dialog_friends_brand;
					}
					break;
					}
					case 1976709155: {
					if(tag.equals("layout/dialog_friends_brand_list_0")) {
						return  R.layout.dialog_friends_brand_list;
					}
					break;
					}
					case -1015650022: {
					if(tag.equals("layout/dialog_home_receipts_0")) {
						return  R.layout.dialog_home_receipts;
					}
					break;
					}
					case 2090946096: {
					if(tag.equals("layout/dialog_loading_layout_0")) {
						return  R.layout.dialog_loading_layout;
					}
					break;
					}
					case -161910072: {
					if(tag.equals("layout/dialog_lottery_0")) {
						return  R.layout.dialog_lottery;
					}
					break;
					}
					case 2145225391: {
					if(tag.equals("layout/dialog_main_index_0")) {
						return  R.layout.dialog_main_index;
					}
					break;
					}
					case -273351437: {
					if(tag.equals("layout/dialog_miandan_command_0")) {
						return  R.layout.dialog_miandan_command;
					}
					break;
					}
					case -954654220: {
					if(tag.equals("layout/dialog_packet_fail_0")) {
						return  R.layout.dialog_packet_fail;
					}
					break;
					}
					case -683256288: {
					if(tag.equals("layout/dialog_packet_open_0")) {
						return  R.layout.dialog_packet_open;
					}
					break;
					}
					case -213946414: {
					if(tag.equals("layout/dialog_packet_open_detail_0")) {
						return  R.layout.dialog_packet_open_detail;
					}
					break;
					}
					case 632298293: {
					if(tag.equals("layout/dialog_pokedex_detail_0")) {
						return  R.layout.dialog_pokedex_detail;
					}
					break;
					}
					case 671198140: {
					if(tag.equals("layout/dialog_preferential_0")) {
						return  R.layout.dialog_preferential;
					}
					break;
					}
					case -1310860276: {
					if(tag.equals("layout/dialog_qmhb_index_0")) {
						return  R.layout.dialog_qmhb_index;
					}
					break;
					}
					case -886767138: {
					if(tag.equals("layout/dialog_receipts_0")) {
						return  R.layout.dialog_receipts;
					}
					break;
					}
					case 881558745: {
					if(tag.equals("layout/dialog_receive_successful_0")) {
						return  R.layout.dialog_receive_successful;
					}
					break;
					}
					case 2108784446: {
					if(tag.equals("layout/dialog_red_bag_rewards_0")) {
						return  R.layout.dialog_red_bag_rewards;
					}
					break;
					}
					case -1328135847: {
					if(tag.equals("layout/dialog_red_packet_0")) {
						return  R.layout.dialog_red_packet;
					}
					break;
					}
					case 1015051798: {
					if(tag.equals("layout/dialog_red_packet_guide_0")) {
						return  R.layout.dialog_red_packet_guide;
					}
					break;
					}
					case -567175969: {
					if(tag.equals("layout/dialog_reward_card_0")) {
						return  R.layout.dialog_reward_card;
					}
					break;
					}
					case 960298580: {
					if(tag.equals("layout/dialog_search_list_0")) {
						return  R.layout.dialog_search_list;
					}
					break;
					}
					// Worked gap for a longer difference. "list_0" and "load_0" differ in three
					// chars: 'i'→'o' (+6) with four chars after it, 's'→'a' (−18) with three, and
					// 't'→'d' (−16) with two. That gives 6·31⁴ − 18·31³ − 16·31² = 5541126 −
					// 536238 − 15376 = 4989512, which is 965288092 − 960298580.
					case 965288092: {
					if(tag.equals("layout/dialog_search_load_0")) {
						return  R.layout.dialog_search_load;
					}
					break;
					}
					case -98913224: {
					if(tag.equals("layout/dialog_see_earnings_0")) {
						return  R.layout.dialog_see_earnings;
					}
					break;
					}
					case 2083735902: {
					if(tag.equals("layout/dialog_share_0")) {
						return  R.layout.dialog_share;
					}
					break;
					}
					case -1457009492: {
					if(tag.equals("layout/dialog_share_earnings_0")) {
						return  R.layout.dialog_share_earnings;
					}
					break;
					}
					case 1246059783: {
					if(tag.equals("layout/dialog_share_miandan_0")) {
						return  R.layout.dialog_share_miandan;
					}
					break;
					}
					case 57382724: {
					if(tag.equals("layout/dialog_share_miandan_guide_0")) {
						return  R.layout.dialog_share_miandan_guide;
					}
					break;
					}
					case -1430998412: {
					if(tag.equals("layout/dialog_share_tree_index_0")) {
						return  R.layout.dialog_share_tree_index;
					}
					break;
					}
					case 483957472: {
					if(tag.equals("layout/dialog_sign_0")) {
						return  R.layout.dialog_sign;
					}
					break;
					}
					case -982510125: {
					if(tag.equals("layout/dialog_super_guest_0")) {
						return  R.layout.dialog_super_guest;
					}
					break;
					}
					case -1309284656: {
					if(tag.equals("layout/dialog_super_taocommand_0")) {
						return  R.layout.dialog_super_taocommand;
					}
					break;
					}
					case -922164499: {
					if(tag.equals("layout/dialog_tao_command_0")) {
						return  R.layout.dialog_tao_command;
					}
					break;
					}
					case 1129789558: {
					if(tag.equals("layout/dialog_tb2x_deposit_0")) {
						return  R.layout.dialog_tb2x_deposit;
					}
					break;
					}
					case -988180270: {
					if(tag.equals("layout/dialog_tb2x_search_0")) {
						return  R.layout.dialog_tb2x_search;
					}
					break;
					}
					case -1469051972: {
					if(tag.equals("layout/dialog_today_preference_0")) {
						return  R.layout.dialog_today_preference;
					}
					break;
					}
					case 868643646: {
					if(tag.equals("layout/dialog_tree_guide_0")) {
						return  R.layout.dialog_tree_guide;
					}
					break;
					}
					case 1664477110: {
					if(tag.equals("layout/fragment_article_status_0")) {
						return  R.layout.fragment_article_status;
					}
					break;
					}
					case 1920945467: {
					if(tag.equals("layout/fragment_discover_list_0")) {
						return  R.layout.fragment_discover_list;
					}
					break;
					}
					case 1509056421: {
					if(tag.equals("layout/fragment_earnings_dialog_0")) {
						return  R.layout.fragment_earnings_dialog;
					}
					break;
					}
					case 1820801187: {
					if(tag.equals("layout/fragment_friends_list_0")) {
						return  R.layout.fragment_friends_list;
					}
					break;
					}
					case -1355221485: {
					if(tag.equals("layout/fragment_friends_ranking_0")) {
						return  R.layout.fragment_friends_ranking;
					}
					break;
					}
					case -1754104265: {
					if(tag.equals("layout/fragment_hui_xuan_or_nine_0")) {
						return  R.layout.fragment_hui_xuan_or_nine;
					}
					break;
					}
					case -1498307850: {
					if(tag.equals("layout/fragment_main_discover_0")) {
						return  R.layout.fragment_main_discover;
					}
					break;
					}
					case -117204329: {
					if(tag.equals("layout/fragment_main_found_0")) {
						return  R.layout.fragment_main_found;
					}
					break;
					}
					case -639506324: {
					if(tag.equals("layout/fragment_main_home_0")) {
						return  R.layout.fragment_main_home;
					}
					break;
					}
					case 747692303: {
					if(tag.equals("layout/fragment_main_jd_brand_0")) {
						return  R.layout.fragment_main_jd_brand;
					}
					break;
					}
					case 193472089: {
					if(tag.equals("layout/fragment_main_jd_home_0")) {
						return  R.layout.fragment_main_jd_home;
					}
					break;
					}
					case -649672861: {
					if(tag.equals("layout/fragment_main_order_0")) {
						return  R.layout.fragment_main_order;
					}
					break;
					}
					case -1468435696: {
					if(tag.equals("layout/fragment_main_receipts_brand_0")) {
						return  R.layout.fragment_main_receipts_brand;
					}
					break;
					}
					case -971319348: {
					if(tag.equals("layout/fragment_main_tb_2x_0")) {
						return  R.layout.fragment_main_tb_2x;
					}
					break;
					}
					case -1897501117: {
					if(tag.equals("layout/fragment_main_tb_brand_0")) {
						return  R.layout.fragment_main_tb_brand;
					}
					break;
					}
					case -263859112: {
					if(tag.equals("layout/fragment_main_user_0")) {
						return  R.layout.fragment_main_user;
					}
					break;
					}
					case 425030150: {
					if(tag.equals("layout/fragment_main_wallet_0")) {
						return  R.layout.fragment_main_wallet;
					}
					break;
					}
					case -51354763: {
					if(tag.equals("layout/fragment_my_receipts_0")) {
						return  R.layout.fragment_my_receipts;
					}
					break;
					}
					case 388184743: {
					if(tag.equals("layout/fragment_new_main_wallet_0")) {
						return  R.layout.fragment_new_main_wallet;
					}
					break;
					}
					case -1074485030: {
					if(tag.equals("layout/guide_01_0")) {
						return  R.layout.guide_01;
					}
					break;
					}
					// The 961 gap described where the hash is computed can be checked here against
					// the label just above: −1074484069 − (−1074485030).
					case -1074484069: {
					if(tag.equals("layout/guide_02_0")) {
						return  R.layout.guide_02;
					}
					break;
					}
					// The tag keeps the double underscore of the resource name,
					// "layout/header__found_0". A tag written with a single underscore would hash
					// differently, miss every label and produce 0.
					case -343510527: {
					if(tag.equals("layout/header__found_0")) {
						return  R.layout.header__found;
					}
					break;
					}
					case -164168496: {
					if(tag.equals("layout/header_fund_record_list_0")) {
						return  R.layout.header_fund_record_list;
					}
					break;
					}
					case 292331752: {
					if(tag.equals("layout/header_main_all_order_0")) {
						return  R.layout.header_main_all_order;
					}
					break;
					}
					case 1130379923: {
					if(tag.equals("layout/header_main_jd_order_0")) {
						return  R.layout.header_main_jd_order;
					}
					break;
					}
					case -1514813497: {
					if(tag.equals("layout/header_main_tb_order_0")) {
						return  R.layout.header_main_tb_order;
					}
					break;
					}
					case 841409452: {
					if(tag.equals("layout/header_order_project_0")) {
						return  R.layout.header_order_project;
					}
					break;
					}
					case 1900170721: {
					if(tag.equals("layout/holder_cjhx_scorll_list_0")) {
						return  R.layout.holder_cjhx_scorll_list;
					}
					break;
					}
					case 1357415505: {
					if(tag.equals("layout/item_avatar_0")) {
						return  R.layout.item_avatar;
					}
					break;
					}
					case 2009274724: {
					if(tag.equals("layout/item_banner_0")) {
						return  R.layout.item_banner;
					}
					break;
					}
					case 1334868786: {
					if(tag.equals("layout/item_bphb_detail_0")) {
						return  R.layout.item_bphb_detail;
					}
					break;
					}
					case 567177875: {
					if(tag.equals("layout/item_bphb_index_0")) {
						return  R.layout.item_bphb_index;
					}
					break;
					}
					case 911228728: {
					if(tag.equals("layout/item_business_0")) {
						return  R.layout.item_business;
					}
					break;
					}
					case -1774739944: {
					if(tag.equals("layout/item_cart_0")) {
						return  R.layout.item_cart;
					}
					break;
					}
					case 1917029912: {
					if(tag.equals("layout/item_chat_message_0")) {
						return  R.layout.item_chat_message;
					}
					break;
					}
					case 2052153874: {
					if(tag.equals("layout/item_cjqx_accountlog_0")) {
						return  R.layout.item_cjqx_accountlog;
					}
					break;
					}
					case 1780972246: {
					if(tag.equals("layout/item_cjqx_daycash_0")) {
						return  R.layout.item_cjqx_daycash;
					}
					break;
					}
					case 1148862065: {
					if(tag.equals("layout/item_disconver_grid_list_0")) {
						return  R.layout.item_disconver_grid_list;
					}
					break;
					}
					case -1708588890: {
					if(tag.equals("layout/item_disconver_list_0")) {
						return  R.layout.item_disconver_list;
					}
					break;
					}
					case -253978503: {
					if(tag.equals("layout/item_discount_0")) {
						return  R.layout.item_discount;
					}
					break;
					}
					case -1436271881: {
					if(tag.equals("layout/item_discount_or_nine_list_0")) {
						return  R.layout.item_discount_or_nine_list;
					}
					break;
					}
					// item_discover sits 653480 above item_discount. 'u'→'v' has four chars after
					// it, 'n'→'e' three and 't'→'r' two, so the gap is 31⁴ − 9·31³ − 2·31² =
					// 923521 − 268119 − 1922 = 653480. Small edits to a name shift the hash by
					// amounts like this rather than to some nearby label.
					case -253325023: {
					if(tag.equals("layout/item_discover_0")) {
						return  R.layout.item_discover;
					}
					break;
					}
					case 233362453: {
					if(tag.equals("layout/item_discover_adv_0")) {
						return  R.layout.item_discover_adv;
					}
					break;
					}
					case -1843843859: {
					if(tag.equals("layout/item_discover_header_0")) {
						return  R.layout.item_discover_header;
					}
					break;
					}
					// From "adv_0" to "nav_0", 'a'→'n' is +13 at 31⁴ and 'd'→'a' is −3 at 31³, so
					// the gap is 12005773 − 89373 = 11916400. That is the difference between this
					// label and the one for item_discover_adv.
					case 245278853: {
					if(tag.equals("layout/item_discover_nav_0")) {
						return  R.layout.item_discover_nav;
					}
					break;
					}
					case -411413428: {
					if(tag.equals("layout/item_found_0")) {
						return  R.layout.item_found;
					}
					break;
					}
					case 1903820135: {
					if(tag.equals("layout/item_friends_brand_0")) {
						return  R.layout.item_friends_brand;
					}
					break;
					}
					case -2015369472: {
					if(tag.equals("layout/item_friends_list_0")) {
						return  R.layout.item_friends_list;
					}
					break;
					}
					case 69455510: {
					if(tag.equals("layout/item_friends_ranking_0")) {
						return  R.layout.item_friends_ranking;
					}
					break;
					}
					case 672872149: {
					if(tag.equals("layout/item_fund_record_0")) {
						return  R.layout.item_fund_record;
					}
					break;
					}
					case 470265632: {
					if(tag.equals("layout/item_goods_0")) {
						return  R.layout.item_goods;
					}
					break;
					}
					case 1934340986: {
					if(tag.equals("layout/item_goods_project_0")) {
						return  R.layout.item_goods_project;
					}
					break;
					}
					case -1953650579: {
					if(tag.equals("layout/item_goods_project_grid_0")) {
						return  R.layout.item_goods_project_grid;
					}
					break;
					}
					case -578762148: {
					if(tag.equals("layout/item_goods_recent_0")) {
						return  R.layout.item_goods_recent;
					}
					break;
					}
					case 2129741314: {
					if(tag.equals("layout/item_guide_video_0")) {
						return  R.layout.item_guide_video;
					}
					break;
					}
					case 514158252: {
					if(tag.equals("layout/item_harvest_list_0")) {
						return  R.layout.item_harvest_list;
					}
					break;
					}
					case 134301924: {
					if(tag.equals("layout/item_head_portrait_0")) {
						return  R.layout.item_head_portrait;
					}
					break;
					}
					case 832436681: {
					if(tag.equals("layout/item_home_menu_0")) {
						return  R.layout.item_home_menu;
					}
					break;
					}
					case 443306107: {
					if(tag.equals("layout/item_home_nav_0")) {
						return  R.layout.item_home_nav;
					}
					break;
					}
					case 914406137: {
					if(tag.equals("layout/item_home_page_0")) {
						return  R.layout.item_home_page;
					}
					break;
					}
					case 1194712215: {
					if(tag.equals("layout/item_hot_0")) {
						return  R.layout.item_hot;
					}
					break;
					}
					case -2119805979: {
					if(tag.equals("layout/item_image_0")) {
						return  R.layout.item_image;
					}
					break;
					}
					case 1281104019: {
					if(tag.equals("layout/item_index_article_0")) {
						return  R.layout.item_index_article;
					}
					break;
					}
					case 1256678609: {
					if(tag.equals("layout/item_invite_record_0")) {
						return  R.layout.item_invite_record;
					}
					break;
					}
					case 1992675130: {
					if(tag.equals("layout/item_jd_brand_0")) {
						return  R.layout.item_jd_brand;
					}
					break;
					}
					case -1654070397: {
					if(tag.equals("layout/item_jingdong_order_0")) {
						return  R.layout.item_jingdong_order;
					}
					break;
					}
					case 1943525668: {
					if(tag.equals("layout/item_list_empty_0")) {
						return  R.layout.item_list_empty;
					}
					break;
					}
					case -1101230462: {
					if(tag.equals("layout/item_local_shop_0")) {
						return  R.layout.item_local_shop;
					}
					break;
					}
					case -1484872553: {
					if(tag.equals("layout/item_menu_0")) {
						return  R.layout.item_menu;
					}
					break;
					}
					case -1967908506: {
					if(tag.equals("layout/item_menu_v2_0")) {
						return  R.layout.item_menu_v2;
					}
					break;
					}
					case 882520244: {
					if(tag.equals("layout/item_mine_packet_record_0")) {
						return  R.layout.item_mine_packet_record;
					}
					break;
					}
					case -1844265371: {
					if(tag.equals("layout/item_mine_redpacket_0")) {
						return  R.layout.item_mine_redpacket;
					}
					break;
					}
					case 865735067: {
					if(tag.equals("layout/item_my_ranking_0")) {
						return  R.layout.item_my_ranking;
					}
					break;
					}
					case 1521175456: {
					if(tag.equals("layout/item_my_share_end_0")) {
						return  R.layout.item_my_share_end;
					}
					break;
					}
					case -1092626368: {
					if(tag.equals("layout/item_my_share_ongoing_0")) {
						return  R.layout.item_my_share_ongoing;
					}
					break;
					}
					case -1122530215: {
					if(tag.equals("layout/item_order_join_user_0")) {
						return  R.layout.item_order_join_user;
					}
					break;
					}
					case 666169250: {
					if(tag.equals("layout/item_portrait_load_more_0")) {
						return  R.layout.item_portrait_load_more;
					}
					break;
					}
					case -729828759: {
					if(tag.equals("layout/item_portrait_top_0")) {
						return  R.layout.item_portrait_top;
					}
					break;
					}
					case -828606127: {
					if(tag.equals("layout/item_preferential_0")) {
						return  R.layout.item_preferential;
					}
					break;
					}
					case 1768936699: {
					if(tag.equals("layout/item_receipts_brand_0")) {
						return  R.layout.item_receipts_brand;
					}
					break;
					}
					case 424098562: {
					if(tag.equals("layout/item_receipts_order_0")) {
						return  R.layout.item_receipts_order;
					}
					break;
					}
					case 966973412: {
					if(tag.equals("layout/item_red_bag_0")) {
						return  R.layout.item_red_bag;
					}
					break;
					}
					case -712937426: {
					if(tag.equals("layout/item_red_packet_0")) {
						return  R.layout.item_red_packet;
					}
					break;
					}
					case -1498680171: {
					if(tag.equals("layout/item_redpacket_get_info_0")) {
						return  R.layout.item_redpacket_get_info;
					}
					break;
					}
					case -477122036: {
					if(tag.equals("layout/item_redpacket_info_0")) {
						return  R.layout.item_redpacket_info;
					}
					break;
					}
					case -57686590: {
					if(tag.equals("layout/item_redpacket_pokedex_0")) {
						return  R.layout.item_redpacket_pokedex;
					}
					break;
					}
					case -2107259632: {
					if(tag.equals("layout/item_redpacket_status_0")) {
						return  R.layout.item_redpacket_status;
					}
					break;
					}
					case 630248497: {
					if(tag.equals("layout/item_sign_in_0")) {
						return  R.layout.item_sign_in;
					}
					break;
					}
					case 1918765413: {
					if(tag.equals("layout/item_strategy_page_0")) {
						return  R.layout.item_strategy_page;
					}
					break;
					}
					case -1396983371: {
					if(tag.equals("layout/item_taobao_order_0")) {
						return  R.layout.item_taobao_order;
					}
					break;
					}
					case -652518290: {
					if(tag.equals("layout/item_tb_brand_0")) {
						return  R.layout.item_tb_brand;
					}
					break;
					}
					case -230696123: {
					if(tag.equals("layout/item_tb_brand_goods_0")) {
						return  R.layout.item_tb_brand_goods;
					}
					break;
					}
					case -876031303: {
					if(tag.equals("layout/item_topic_0")) {
						return  R.layout.item_topic;
					}
					break;
					}
					case -383811306: {
					if(tag.equals("layout/item_tree_dynamic_0")) {
						return  R.layout.item_tree_dynamic;
					}
					break;
					}
					case -1757616455: {
					if(tag.equals("layout/item_tree_dynamic_date_0")) {
						return  R.layout.item_tree_dynamic_date;
					}
					break;
					}
					case -1168294737: {
					if(tag.equals("layout/item_tree_friend_redbag_0")) {
						return  R.layout.item_tree_friend_redbag;
					}
					break;
					}
					case 1493540483: {
					if(tag.equals("layout/item_tthb_redpacket_date_0")) {
						return  R.layout.item_tthb_redpacket_date;
					}
					break;
					}
					case -1881272639: {
					if(tag.equals("layout/layout_back_top_list_0")) {
						return  R.layout.layout_back_top_list;
					}
					break;
					}
					case 1445135782: {
					if(tag.equals("layout/layout_discover_screen_dialog_0")) {
						return  R.layout.layout_discover_screen_dialog;
					}
					break;
					}
					case -163264583: {
					if(tag.equals("layout/layout_drop_dialog_0")) {
						return  R.layout.layout_drop_dialog;
					}
					break;
					}
					case -442849306: {
					if(tag.equals("layout/layout_egg_0")) {
						return  R.layout.layout_egg;
					}
					break;
					}
					case -902714873: {
					if(tag.equals("layout/layout_egg_new_0")) {
						return  R.layout.layout_egg_new;
					}
					break;
					}
					case -61448967: {
					if(tag.equals("layout/layout_fund_list_0")) {
						return  R.layout.layout_fund_list;
					}
					break;
					}
					case -640796321: {
					if(tag.equals("layout/layout_list_0")) {
						return  R.layout.layout_list;
					}
					break;
					}
					case 1770531402: {
					if(tag.equals("layout/layout_login_0")) {
						return  R.layout.layout_login;
					}
					break;
					}
					case -1121953486: {
					if(tag.equals("layout/layout_login_old_0")) {
						return  R.layout.layout_login_old;
					}
					break;
					}
					case 1910734188: {
					if(tag.equals("layout/layout_simple_list_0")) {
						return  R.layout.layout_simple_list;
					}
					break;
					}
					case 1613912838: {
					if(tag.equals("layout/layout_x_list_0")) {
						return  R.layout.layout_x_list;
					}
					break;
					}
					case -1239694155: {
					if(tag.equals("layout/main_chick_fragment_0")) {
						return  R.layout.main_chick_fragment;
					}
					break;
					}
					case -407736353: {
					if(tag.equals("layout/main_chick_holder_cyrk_0")) {
						return  R.layout.main_chick_holder_cyrk;
					}
					break;
					}
					case 234610462: {
					if(tag.equals("layout/main_chick_holder_zhdd_0")) {
						return  R.layout.main_chick_holder_zhdd;
					}
					break;
					}
					case -1919945832: {
					if(tag.equals("layout/main_chick_item_cyrk_0")) {
						return  R.layout.main_chick_item_cyrk;
					}
					break;
					}
					case -1795783671: {
					if(tag.equals("layout/main_chick_item_head_0")) {
						return  R.layout.main_chick_item_head;
					}
					break;
					}
					case -1297821568: {
					if(tag.equals("layout/main_chick_item_message_0")) {
						return  R.layout.main_chick_item_message;
					}
					break;
					}
					case -1277599017: {
					if(tag.equals("layout/main_chick_item_zhdd_0")) {
						return  R.layout.main_chick_item_zhdd;
					}
					break;
					}
					case -1768631221: {
					if(tag.equals("layout/main_chick_list_message_0")) {
						return  R.layout.main_chick_list_message;
					}
					break;
					}
					case 1232728628: {
					if(tag.equals("layout/main_chick_message_list_date_0")) {
						return  R.layout.main_chick_message_list_date;
					}
					break;
					}
					case -833585423: {
					if(tag.equals("layout/main_chick_video_dialog_0")) {
						return  R.layout.main_chick_video_dialog;
					}
					break;
					}
					case -285288938: {
					if(tag.equals("layout/md_activity_index_0")) {
						return  R.layout.md_activity_index;
					}
					break;
					}
					case -818535460: {
					if(tag.equals("layout/md_dialog_share_0")) {
						return  R.layout.md_dialog_share;
					}
					break;
					}
					case 755025147: {
					if(tag.equals("layout/md_fragment_friend_0")) {
						return  R.layout.md_fragment_friend;
					}
					break;
					}
					case -1034488745: {
					if(tag.equals("layout/md_fragment_index_0")) {
						return  R.layout.md_fragment_index;
					}
					break;
					}
					case -754458512: {
					if(tag.equals("layout/md_fragment_mine_0")) {
						return  R.layout.md_fragment_mine;
					}
					break;
					}
					case 173201342: {
					if(tag.equals("layout/md_fragment_token_0")) {
						return  R.layout.md_fragment_token;
					}
					break;
					}
					case 482950888: {
					if(tag.equals("layout/md_item_flow_0")) {
						return  R.layout.md_item_flow;
					}
					break;
					}
					case -1235545826: {
					if(tag.equals("layout/md_item_goods_0")) {
						return  R.layout.md_item_goods;
					}
					break;
					}
					case -1872286620: {
					if(tag.equals("layout/md_item_goods_choice_0")) {
						return  R.layout.md_item_goods_choice;
					}
					break;
					}
					case -1139006525: {
					if(tag.equals("layout/md_item_invite_0")) {
						return  R.layout.md_item_invite;
					}
					break;
					}
					case 1645273878: {
					if(tag.equals("layout/md_item_order_0")) {
						return  R.layout.md_item_order;
					}
					break;
					}
					case -205748444: {
					if(tag.equals("layout/md_tabitem_main_0")) {
						return  R.layout.md_tabitem_main;
					}
					break;
					}
					case -23630295: {
					if(tag.equals("layout/md_tabitem_slot_0")) {
						return  R.layout.md_tabitem_slot;
					}
					break;
					}
					case -109725584: {
					if(tag.equals("layout/miandan_activity_create_order_0")) {
						return  R.layout.miandan_activity_create_order;
					}
					break;
					}
					case 1286819901: {
					if(tag.equals("layout/miandan_activity_goods_detatil_0")) {
						return  R.layout.miandan_activity_goods_detatil;
					}
					break;
					}
					case -1078834974: {
					if(tag.equals("layout/miandan_activity_mine_detatil_0")) {
						return  R.layout.miandan_activity_mine_detatil;
					}
					break;
					}
					case -1755284843: {
					if(tag.equals("layout/mtao_layout_jumping_0")) {
						return  R.layout.mtao_layout_jumping;
					}
					break;
					}
					case -2116438368: {
					if(tag.equals("layout/tree_upgrade_card_0")) {
						return  R.layout.tree_upgrade_card;
					}
					break;
					}
					case -1379400206: {
					if(tag.equals("layout/tthb_activity_detail_0")) {
						return  R.layout.tthb_activity_detail;
					}
					break;
					}
					case -991954184: {
					if(tag.equals("layout/tthb_activity_get_new_0")) {
						return  R.layout.tthb_activity_get_new;
					}
					break;
					}
					case 756715475: {
					if(tag.equals("layout/tthb_activity_index_0")) {
						return  R.layout.tthb_activity_index;
					}
					break;
					}
					case -2110616833: {
					if(tag.equals("layout/tthb_activity_list_0")) {
						return  R.layout.tthb_activity_list;
					}
					break;
					}
					case -2082151052: {
					if(tag.equals("layout/tthb_activity_mine_0")) {
						return  R.layout.tthb_activity_mine;
					}
					break;
					}
					case -2018687573: {
					if(tag.equals("layout/tthb_activity_open_0")) {
						return  R.layout.tthb_activity_open;
					}
					break;
					}
					case 934001119: {
					if(tag.equals("layout/tthb_activity_pokedex_0")) {
						return  R.layout.tthb_activity_pokedex;
					}
					break;
					}
					case 1224614831: {
					if(tag.equals("layout/v2_activity_all_order_0")) {
						return  R.layout.v2_activity_all_order;
					}
					break;
					}
					case 500389701: {
					if(tag.equals("layout/v2_activity_brand_detatils_0")) {
						return  R.layout.v2_activity_brand_detatils;
					}
					break;
					}
					case 1317929372: {
					if(tag.equals("layout/v2_activity_main_0")) {
						return  R.layout.v2_activity_main;
					}
					break;
					}
					case 951008838: {
					if(tag.equals("layout/v2_activity_message_0")) {
						return  R.layout.v2_activity_message;
					}
					break;
					}
					case 1103314054: {
					if(tag.equals("layout/v2_activity_settings_0")) {
						return  R.layout.v2_activity_settings;
					}
					break;
					}
					case 734262844: {
					if(tag.equals("layout/v2_activity_sharelist_0")) {
						return  R.layout.v2_activity_sharelist;
					}
					break;
					}
					// Java ignores the indentation of the return below, so this case behaves like
					// its neighbours. The tag is matched and R.layout.v2_activity_shopping_mall is
					// returned.
					case 1871915338: {
					if(tag.equals("layout/v2_activity_shopping_mall_0")) {
					return  R.layout.v2_activity_shopping_mall;
					}
					break;
					}
					case 856911138: {
					if(tag.equals("layout/v2_activity_wei_xin_login_0")) {
						return  R.layout.v2_activity_wei_xin_login;
					}
					break;
					}
					case 634686423: {
					if(tag.equals("layout/v2_activity_yb_order_detail_0")) {
						return  R.layout.v2_activity_yb_order_detail;
					}
					break;
					}
					case -156986422: {
					if(tag.equals("layout/v2_adapter_message_0")) {
						return  R.layout.v2_adapter_message;
					}
					break;
					}
					case 190964224: {
					if(tag.equals("layout/v2_dialog_red_packet_0")) {
						return  R.layout.v2_dialog_red_packet;
					}
					break;
					}
					case -856666832: {
					if(tag.equals("layout/v2_fragment_main_hua_0")) {
						return  R.layout.v2_fragment_main_hua;
					}
					break;
					}
					case -1393669796: {
					if(tag.equals("layout/v2_fragment_main_hua_local_0")) {
						return  R.layout.v2_fragment_main_hua_local;
					}
					break;
					}
					case 56986692: {
					if(tag.equals("layout/v2_fragment_main_hua_online_0")) {
						return  R.layout.v2_fragment_main_hua_online;
					}
					break;
					}
					case 2067016398: {
					if(tag.equals("layout/v2_fragment_main_index_0")) {
						return  R.layout.v2_fragment_main_index;
					}
					break;
					}
					case -2113448283: {
					if(tag.equals("layout/v2_fragment_main_sheng_0")) {
						return  R.layout.v2_fragment_main_sheng;
					}
					break;
					}
					case 192558369: {
					if(tag.equals("layout/v2_hua_item_cjhx_zonghe_0")) {
						return  R.layout.v2_hua_item_cjhx_zonghe;
					}
					break;
					}
					case -87558234: {
					if(tag.equals("layout/v2_hua_item_fxhh_0")) {
						return  R.layout.v2_hua_item_fxhh;
					}
					break;
					}
					case 164161460: {
					if(tag.equals("layout/v2_hua_item_huodong_0")) {
						return  R.layout.v2_hua_item_huodong;
					}
					break;
					}
					case -1379545320: {
					if(tag.equals("layout/v2_hua_item_phb_0")) {
						return  R.layout.v2_hua_item_phb;
					}
					break;
					}
					case 245829003: {
					if(tag.equals("layout/v2_hua_item_rmhd_0")) {
						return  R.layout.v2_hua_item_rmhd;
					}
					break;
					}
					// Against v2_hua_item_rmhd just above, "rmhd_0" becomes "rmsj_0". 'h'→'s' is
					// +11 at 31³ and 'd'→'j' is +6 at 31², so the gap is 327701 + 5766 = 333467,
					// which equals 246162470 − 245829003.
					case 246162470: {
					if(tag.equals("layout/v2_hua_item_rmsj_0")) {
						return  R.layout.v2_hua_item_rmsj;
					}
					break;
					}
					case 339090104: {
					if(tag.equals("layout/v2_hua_item_rmsjbt_0")) {
						return  R.layout.v2_hua_item_rmsjbt;
					}
					break;
					}
					case 2077357969: {
					if(tag.equals("layout/v2_hua_item_shangjia_0")) {
						return  R.layout.v2_hua_item_shangjia;
					}
					break;
					}
					case -1861869265: {
					if(tag.equals("layout/v2_include_main_header_0")) {
						return  R.layout.v2_include_main_header;
					}
					break;
					}
					case 1614833623: {
					if(tag.equals("layout/v2_index_item_dhcd_0")) {
						return  R.layout.v2_index_item_dhcd;
					}
					break;
					}
					case 1855307809: {
					if(tag.equals("layout/v2_index_item_fengxiang_0")) {
						return  R.layout.v2_index_item_fengxiang;
					}
					break;
					}
					case -1456266291: {
					if(tag.equals("layout/v2_index_item_footer_0")) {
						return  R.layout.v2_index_item_footer;
					}
					break;
					}
					case 1684370622: {
					if(tag.equals("layout/v2_index_item_fuli_0")) {
						return  R.layout.v2_index_item_fuli;
					}
					break;
					}
					case 775022878: {
					if(tag.equals("layout/v2_index_item_fxzsy_0")) {
						return  R.layout.v2_index_item_fxzsy;
					}
					break;
					}
					case -19894754: {
					if(tag.equals("layout/v2_index_item_order_0")) {
						return  R.layout.v2_index_item_order;
					}
					break;
					}
					case 2020408297: {
					if(tag.equals("layout/v2_index_item_rmhd_0")) {
						return  R.layout.v2_index_item_rmhd;
					}
					break;
					}
					case 2052550864: {
					if(tag.equals("layout/v2_index_item_sqbb_0")) {
						return  R.layout.v2_index_item_sqbb;
					}
					break;
					}
					case -218299424: {
					if(tag.equals("layout/v2_index_item_wlqdfl_0")) {
						return  R.layout.v2_index_item_wlqdfl;
					}
					break;
					}
					case -1281539334: {
					if(tag.equals("layout/v2_index_item_wzcjt_0")) {
						return  R.layout.v2_index_item_wzcjt;
					}
					break;
					}
					case -2035486224: {
					if(tag.equals("layout/v2_index_item_zxdd_0")) {
						return  R.layout.v2_index_item_zxdd;
					}
					break;
					}
					case 198570993: {
					if(tag.equals("layout/v2_item_ad1_0")) {
						return  R.layout.v2_item_ad1;
					}
					break;
					}
					case 168064179: {
					if(tag.equals("layout/v2_item_all_order_0")) {
						return  R.layout.v2_item_all_order;
					}
					break;
					}
					case 1419753616: {
					if(tag.equals("layout/v2_item_empty_0")) {
						return  R.layout.v2_item_empty;
					}
					break;
					}
					case -1565475338: {
					if(tag.equals("layout/v2_item_icon_text_0")) {
						return  R.layout.v2_item_icon_text;
					}
					break;
					}
					// A tag that extends another, "…icon_text_more_0" against "…icon_text_0", has
					// a different length, so its hash has no simple relation to the shorter one.
					// Here the two labels even differ in sign.
					case 560903104: {
					if(tag.equals("layout/v2_item_icon_text_more_0")) {
					return  R.layout.v2_item_icon_text_more;
					}
					break;
					}
					case 1127102487: {
					if(tag.equals("layout/v2_item_icon_text_new_0")) {
					return  R.layout.v2_item_icon_text_new;
					}
					break;
					}
					case -1927712417: {
					if(tag.equals("layout/v2_item_image_link_a_0")) {
						return  R.layout.v2_item_image_link_a;
					}
					break;
					}
					case -297360778: {
					if(tag.equals("layout/v2_item_image_link_game_0")) {
						return  R.layout.v2_item_image_link_game;
					}
					break;
					}
					case 774274032: {
					if(tag.equals("layout/v2_item_image_link_mp126_0")) {
						return  R.layout.v2_item_image_link_mp126;
					}
					break;
					}
					case -113357147: {
					if(tag.equals("layout/v2_item_image_link_mp86_0")) {
						return  R.layout.v2_item_image_link_mp86;
					}
					break;
					}
					case 1507404472: {
					if(tag.equals("layout/v2_item_image_link_mp86_index_0")) {
						return  R.layout.v2_item_image_link_mp86_index;
					}
					break;
					}
					// "mp86_0" becomes "mp90_0". '8'→'9' is +1 at 31³ and '6'→'0' is −6 at 31², so
					// the gap is 29791 − 5766 = 24025, which equals −113333122 − (−113357147).
					case -113333122: {
					if(tag.equals("layout/v2_item_image_link_mp90_0")) {
						return  R.layout.v2_item_image_link_mp90;
					}
					break;
					}
					case 19417496: {
					if(tag.equals("layout/v2_item_image_link_rcmp_0")) {
						return  R.layout.v2_item_image_link_rcmp;
					}
					break;
					}
					case 1072642850: {
					if(tag.equals("layout/v2_item_image_mp40_0")) {
						return  R.layout.v2_item_image_mp40;
					}
					break;
					}
					case 821621356: {
					if(tag.equals("layout/v2_item_order_jingdong_0")) {
						return  R.layout.v2_item_order_jingdong;
					}
					break;
					}
					case -1437428437: {
					if(tag.equals("layout/v2_item_order_receipts_0")) {
						return  R.layout.v2_item_order_receipts;
					}
					break;
					}
					case 859715806: {
					if(tag.equals("layout/v2_item_order_tb_0")) {
						return  R.layout.v2_item_order_tb;
					}
					break;
					}
					case -1945098680: {
					if(tag.equals("layout/v2_item_recy_0")) {
						return  R.layout.v2_item_recy;
					}
					break;
					}
					case 559605302: {
					if(tag.equals("layout/v2_item_shopping_mall_ad_0")) {
					return  R.layout.v2_item_shopping_mall_ad;
					}
					break;
					}
					case 529444370: {
					if(tag.equals("layout/v2_item_shopping_mall_channel_0")) {
					return  R.layout.v2_item_shopping_mall_channel;
					}
					break;
					}
					case -500076763: {
					if(tag.equals("layout/v2_item_shopping_mall_goods_0")) {
					return  R.layout.v2_item_shopping_mall_goods;
					}
					break;
					}
					case 442929531: {
					if(tag.equals("layout/v2_item_shopping_mall_search_0")) {
					return  R.layout.v2_item_shopping_mall_search;
					}
					break;
					}
					case -1025304364: {
					if(tag.equals("layout/v2_save_order_anim_layout_0")) {
						return  R.layout.v2_save_order_anim_layout;
					}
					break;
					}
					case -431498654: {
					if(tag.equals("layout/v2_share_item_0")) {
						return  R.layout.v2_share_item;
					}
					break;
					}
					case -1248788523: {
					if(tag.equals("layout/v2_sheng_item_fuli_0")) {
						return  R.layout.v2_sheng_item_fuli;
					}
					break;
					}
					// The last three cases run result, index, answer, the reverse of their order
					// in getDataBinder. A switch selects by value, so the order of cases changes
					// nothing.
					case 318139254: {
					if(tag.equals("layout/zsjc_activity_result_0")) {
						return  R.layout.zsjc_activity_result;
					}
					break;
					}
					case -252370917: {
					if(tag.equals("layout/zsjc_activity_index_0")) {
						return  R.layout.zsjc_activity_index;
					}
					break;
					}
					case 154369751: {
					if(tag.equals("layout/zsjc_activity_answer_0")) {
						return  R.layout.zsjc_activity_answer;
					}
					break;
					}
		}
		// Reached when no label matched the hash, or when equals failed after a match. Android
		// never uses 0 as a valid resource id, so 0 serves as "no layout"; passing it to
		// getDataBinder finds no case and gives null.
		return 0;
	}

	/**
	 * Uses the integer id directly as an index into InnerBrLookup.sKeys, so the id is simply the
	 * position. Id 0 gives "_all", id 3 gives "amountText" and id 89 gives "zhdd", the last entry.
	 */
	String convertBrIdToString(int id) {
		// Ids outside 0..length−1 are rejected before indexing, so a negative id or one past the
		// end returns null instead of throwing ArrayIndexOutOfBoundsException. With the 90 entries
		// below, both −1 and 90 give null.
		if (id < 0 || id >= InnerBrLookup.sKeys.length) {
			// Null here means only that the id is out of range; an in-range id always has a
			// non-null name in the table.
			return null;
		}
		// Within range, returns the string stored at that position, so the same String object
		// comes back on every call with that id.
		return InnerBrLookup.sKeys[id];
	}

	/**
	 * Holder for the name table. Java initialises a nested class the first time one of its static
	 * fields is used, so sKeys is built when convertBrIdToString first reads it, not when
	 * DataBinderMapper is loaded.
	 */
	private static class InnerBrLookup {
		/**
		 * Position defines the id. The entries are in ascending String order, with "_all" at 0
		 * because '_' sorts before lower-case letters. Inserting a name anywhere but the end
		 * shifts the id of every later name; adding "abc", for example, would put it at 1 and move
		 * "advertItem" to 2. Near-duplicates are separate entries: "isFirst" is 33, "isFrist" is
		 * 34, and "banner" and "banner1" are 7 and 8. Lookups go by index only and never compare
		 * spellings.
		 */
		static String[] sKeys = new String[]{
			"_all"
			,"advertItem"
			,"alipay"
			,"amountText"
			,"avatar"
			,"balance"
			,"balanceAmount"
			,"banner"
			,"banner1"
			,"bannerImage"
			,"boxAmount"
			,"brandItem"
			,"ccjm"
			,"code"
			,"cyrk"
			,"data401"
			,"date"
			,"dynamicItem"
			,"earningsLevel"
			,"fourBox"
			,"fourItem"
			,"guestPrice"
			,"hasAlipay"
			,"hasPhone"
			,"hasUrl"
			,"headline"
			,"hello"
			,"image"
			,"income"
			,"incomeType"
			,"indexItem"
			,"isControllerVisible"
			,"isDetailPage"
			,"isFirst"
			,"isFrist"
			,"isHasNetWork"
			,"isLoggedIn"
			,"isMain"
			,"isOngoing"
			,"isPlaying"
			,"isRemake"
			,"isReply"
			,"isShowCover"
			,"isStepReset"
			,"isSuperGuest"
			,"isVisible"
			,"item"
			,"link"
			,"listener"
			,"luckItem"
			,"mall"
			,"message"
			,"morningItem"
			,"msgMark"
			,"needCaptcha"
			,"onCancel"
			,"onClick"
			,"onOk"
			,"oneBox"
			,"oneItem"
			,"oneselfCard"
			,"perseveranceItem"
			,"phone"
			,"platform"
			,"position"
			,"promo"
			,"quickKeyword"
			,"quickKeywordVisible"
			,"remainTime"
			,"scan"
			,"score"
			,"searchRecommend"
			,"searchTitle"
			,"selected"
			,"setGuide"
			,"sign"
			,"slot"
			,"staminaItem"
			,"switchItem"
			,"tag"
			,"threeBox"
			,"threeItem"
			,"tip"
			,"tishiyu"
			,"title"
			,"twoBox"
			,"twoItem"
			,"type"
			,"user"
			,"zhdd"
		};
	}
}
