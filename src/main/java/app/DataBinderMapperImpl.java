/*
 * Maps this module's layout resources to the binding classes that wrap them, for the androidx data
 * binding library. A layout's R.layout id is first turned into a small internal id from 1 to 216
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that id into groups of fifty and
 * passes it to one of four switch methods, which check the root view's tag string and build the
 * matching binding. InnerLayoutIdLookup maps tag strings back to R.layout ids, and InnerBrLookup
 * turns bindable property ids into names. Every table is static, filled once during class
 * initialization, and only read afterwards.
 */
package app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAppBindingImpl;
import app.databinding.ActivityCrashBindingImpl;
import app.databinding.ActivitySystemSetupBindingImpl;
import app.databinding.AddAreaBindingImpl;
import app.databinding.AreaDeviceListBindingImpl;
import app.databinding.AreaItemLayoutBindingImpl;
import app.databinding.AreaSelectDetailBindingImpl;
import app.databinding.ArtModePopUpBindingImpl;
import app.databinding.BasicNavigationBarBindingImpl;
import app.databinding.ButtonDashboardBindingImpl;
import app.databinding.ButtonOutlineLargeBindingImpl;
import app.databinding.ButtonOutlineSmallBindingImpl;
import app.databinding.ButtonStandardBindingImpl;
import app.databinding.ChannelImageEntryBindingImpl;
import app.databinding.ChatHistoryPopupBindingImpl;
import app.databinding.CinemaRemoteEmptyButtonsBindingImpl;
import app.databinding.CinemaRemoteMediaCenterButtonsPageOneBindingImpl;
import app.databinding.CinemaRemoteMediaCenterButtonsPageTwoBindingImpl;
import app.databinding.CinemaRemoteSatCableButtonsPageOneBindingImpl;
import app.databinding.CinemaRemoteSatCableButtonsPageTwoBindingImpl;
import app.databinding.CinemaRemoteStreamingBoxButtonsPageOneBindingImpl;
import app.databinding.CinemaRemoteStreamingBoxButtonsPageTwoBindingImpl;
import app.databinding.CinemaRemoteUnspecifiedButtonsBindingImpl;
import app.databinding.CinemaRemoteVideoControllerBindingImpl;
import app.databinding.CustomDeviceSettingsBindingImpl;
import app.databinding.DashboardJoshInputBindingImpl;
import app.databinding.DeleteSettingBindingImpl;
import app.databinding.BeltaDorActivityBindingImpl;
import app.databinding.BeltaDorDetailBindingImpl;
import app.databinding.DeviceListActivityBindingImpl;
import app.databinding.DeviceListDetailBindingImpl;
import app.databinding.DeviceListFragmentBindingImpl;
import app.databinding.DevicePageEntryBindingImpl;
import app.databinding.DeviceSettingsNavigationBindingImpl;
import app.databinding.DialogAlarmsystemBypassBindingImpl;
import app.databinding.DialogAlarmsystemModesBindingImpl;
import app.databinding.DialogAvGroupingBindingImpl;
import app.databinding.DialogFullscreenBindingImpl;
import app.databinding.DialogRoomControllerDevicesBindingImpl;
import app.databinding.DialogTouchscreenGenericBindingImpl;
import app.databinding.DummyLayoutBindingImpl;
import app.databinding.EmptyViewBindingImpl;
import app.databinding.FooterAudioOutputBindingImpl;
import app.databinding.FooterSetupCompleteButtonsBindingImpl;
import app.databinding.FragmentAlarmsystemControllerBindingImpl;
import app.databinding.FragmentAppSettingsBindingImpl;
import app.databinding.FragmentAreaSelectorBindingImpl;
import app.databinding.FragmentAvGroupingBindingImpl;
import app.databinding.FragmentBrowserBindingImpl;
import app.databinding.FragmentBuildingSelectionBindingImpl;
import app.databinding.FragmentBuildingSettingsBindingImpl;
import app.databinding.FragmentCameraControllerBindingImpl;
import app.databinding.FragmentChatHistoryBindingImpl;
import app.databinding.FragmentChooseDefaultScreenBindingImpl;
import app.databinding.FragmentCustomizeDashboardBindingImpl;
import app.databinding.FragmentDemoModeBindingImpl;
import app.databinding.FragmentDevSettingsBindingImpl;
import app.databinding.FragmentDeviceMaybeSetupBindingImpl;
import app.databinding.FragmentDeviceOfflineBindingImpl;
import app.databinding.FragmentDeviceSettingsBindingImpl;
import app.databinding.FragmentDeviceSetupStatusBindingImpl;
import app.databinding.FragmentDeviceTypeSelectionBindingImpl;
import app.databinding.FragmentDevicesPageBindingImpl;
import app.databinding.FragmentFanControllerBindingImpl;
import app.databinding.FragmentFilterBindingImpl;
import app.databinding.FragmentGptSettingsBindingImpl;
import app.databinding.FragmentHomeActivityBindingImpl;
import app.databinding.FragmentHomeScreenBindingImpl;
import app.databinding.FragmentKeypadControllerBindingImpl;
import app.databinding.FragmentLightControllerBindingImpl;
import app.databinding.FragmentLoadingBindingImpl;
import app.databinding.FragmentLockToScreenBindingImpl;
import app.databinding.FragmentMainDashboardPageBindingCarImpl;
import app.databinding.FragmentMainDashboardPageBindingImpl;
import app.databinding.FragmentMicroDeviceNetworkTypeBindingImpl;
import app.databinding.FragmentMicroPluginBindingImpl;
import app.databinding.FragmentMicrophoneControllerBindingImpl;
import app.databinding.FragmentMusicControllerBindingCarImpl;
import app.databinding.FragmentMusicControllerBindingImpl;
import app.databinding.FragmentMusicFavoritesBindingImpl;
import app.databinding.FragmentMusicSearchBindingImpl;
import app.databinding.FragmentNanoAudioOutputBindingImpl;
import app.databinding.FragmentOfflineBindingImpl;
import app.databinding.FragmentOfflineControllerBindingImpl;
import app.databinding.FragmentPasswordBindingImpl;
import app.databinding.FragmentPopUpBindingImpl;
import app.databinding.FragmentRestrictSettingsBindingImpl;
import app.databinding.FragmentRoomDashboardBindingImpl;
import app.databinding.FragmentRoomSelectionBindingImpl;
import app.databinding.FragmentRoomsPageBindingImpl;
import app.databinding.FragmentScenesPageBindingImpl;
import app.databinding.FragmentScheduledActivitiesBindingImpl;
import app.databinding.FragmentScreenBindingImpl;
import app.databinding.FragmentScreenSaverBindingImpl;
import app.databinding.FragmentScreenSaverSettingsBindingImpl;
import app.databinding.FragmentSelectAreaBindingImpl;
import app.databinding.FragmentSelectScenesBindingImpl;
import app.databinding.FragmentSensorsBindingImpl;
import app.databinding.FragmentSettingsMenuBindingImpl;
import app.databinding.FragmentSetupCoreOneDeviceListBindingImpl;
import app.databinding.FragmentSetupErrorBindingImpl;
import app.databinding.FragmentSetupMicroListBindingImpl;
import app.databinding.FragmentShadeControllerBindingImpl;
import app.databinding.FragmentSpeechBindingImpl;
import app.databinding.FragmentSplashBindingImpl;
import app.databinding.FragmentSwitchControllerBindingImpl;
import app.databinding.FragmentThermostatControllerBindingImpl;
import app.databinding.FragmentTouchscreenSetupNavigatorBindingImpl;
import app.databinding.FragmentUserDashPageBindingImpl;
import app.databinding.FragmentVideoControllerBindingImpl;
import app.databinding.FullScreenLayoutBindingImpl;
import app.databinding.FullVideoControllerBindingCarImpl;
import app.databinding.FullVideoControllerBindingImpl;
import app.databinding.GenericSettingsBindingImpl;
import app.databinding.HomeScreenNavigationBindingImpl;
import app.databinding.ItemHomeActivityBindingImpl;
import app.databinding.ItemJoshChatBindingImpl;
import app.databinding.ItemListDialogBindingImpl;
import app.databinding.JoshScreenFooterBindingCarImpl;
import app.databinding.JoshScreenFooterBindingImpl;
import app.databinding.KeypadButtonLayoutBindingImpl;
import app.databinding.LayoutFavoriteItemBindingImpl;
import app.databinding.LayoutSceneListItemBindingImpl;
import app.databinding.LoginFragmentBindingImpl;
import app.databinding.LoginWelcomeFragmentBindingCarImpl;
import app.databinding.LoginWelcomeFragmentBindingImpl;
import app.databinding.MainDashCellBindingImpl;
import app.databinding.MainRoomFloorDetailBindingImpl;
import app.databinding.MainRoomStructureDetailBindingImpl;
import app.databinding.MusicSearchItemBindingImpl;
import app.databinding.OverflowViewBindingImpl;
import app.databinding.PopupWindowsBindingImpl;
import app.databinding.RecentActivityBindingImpl;
import app.databinding.RemoteChannelViewBindingImpl;
import app.databinding.RemoteVideoControllerBindingImpl;
import app.databinding.ScreenCoreOneSetupSuccessBindingImpl;
import app.databinding.ScreenCoreSecondarySetupSuccessBindingImpl;
import app.databinding.ScreenMicroSetupCompleteBindingImpl;
import app.databinding.ServersDetailBindingCarImpl;
import app.databinding.ServersDetailBindingImpl;
import app.databinding.SetupItemLayoutBindingImpl;
import app.databinding.SmartTileLayoutBindingImpl;
import app.databinding.SwitchComponentBindingImpl;
import app.databinding.SystemSetupAnimationLayoutBindingImpl;
import app.databinding.SystemSetupFlowBindingImpl;
import app.databinding.SystemSetupLayoutBindingImpl;
import app.databinding.ToolbarControllerBindingImpl;
import app.databinding.ToolbarScreensaverSelectorBindingImpl;
import app.databinding.VideoChannelButtonsBindingImpl;
import app.databinding.VideoEmptyButtonsBindingImpl;
import app.databinding.VideoMediaCenterButtonsPageOneBindingImpl;
import app.databinding.VideoMediaCenterButtonsPageTwoBindingImpl;
import app.databinding.VideoPanelViewBindingImpl;
import app.databinding.VideoSatCableButtonsPageOneBindingImpl;
import app.databinding.VideoStreamingBoxButtonsPageOneBindingImpl;
import app.databinding.VideoStreamingBoxButtonsPageTwoBindingImpl;
import app.databinding.VideoUnspecifiedButtonsBindingImpl;
import app.databinding.ViewAddAreaButtonBindingImpl;
import app.databinding.ViewAddSkipBindingImpl;
import app.databinding.ViewAlarmsystemModeBindingImpl;
import app.databinding.ViewAvGroupedItemBindingImpl;
import app.databinding.ViewBottomDividerButtonBindingImpl;
import app.databinding.ViewBottomGroupingButtonBindingImpl;
import app.databinding.ViewBuildingSelectionHeaderBindingCarImpl;
import app.databinding.ViewBuildingSelectionHeaderBindingImpl;
import app.databinding.ViewCardStackBindingImpl;
import app.databinding.ViewCheckboxCategoryBindingImpl;
import app.databinding.ViewCinemaSourceButtonBindingImpl;
import app.databinding.ViewDefaultScreenOptionBindingImpl;
import app.databinding.ViewDeviceControllerItemBindingImpl;
import app.databinding.ViewDeviceSelectorBindingImpl;
import app.databinding.ViewDeviceSetupBindingImpl;
import app.databinding.ViewDeviceTileBindingImpl;
import app.databinding.ViewDeviceTypeBindingImpl;
import app.databinding.ViewGroupSelectAllBindingImpl;
import app.databinding.ViewGroupingItemBindingImpl;
import app.databinding.ViewHelloMessageBindingCarImpl;
import app.databinding.ViewHelloMessageBindingImpl;
import app.databinding.ViewImageSliderBindingImpl;
import app.databinding.ViewJoshDeviceTypeContainerBindingImpl;
import app.databinding.ViewJoshMicBindingImpl;
import app.databinding.ViewJoshMicroListItemBindingImpl;
import app.databinding.ViewJoshTextEntryBindingImpl;
import app.databinding.ViewMenuButtonBindingImpl;
import app.databinding.ViewRestrictDeviceBindingImpl;
import app.databinding.ViewRoomAvDevicesBindingImpl;
import app.databinding.ViewRoomBindingImpl;
import app.databinding.ViewRoomBreadcrumbBindingImpl;
import app.databinding.ViewRoomControllerAudioBindingImpl;
import app.databinding.ViewRoomControllerCameraBindingImpl;
import app.databinding.ViewRoomControllerGenericBindingImpl;
import app.databinding.ViewRoomControllerThermostatBindingImpl;
import app.databinding.ViewRoomDevicesContainerBindingImpl;
import app.databinding.ViewScheduledActivityBindingImpl;
import app.databinding.ViewScreensaverItemBindingImpl;
import app.databinding.ViewSensorBindingImpl;
import app.databinding.ViewSetupProgressBarBindingImpl;
import app.databinding.ViewStubBindingImpl;
import app.databinding.ViewTileOfflineBindingImpl;
import app.databinding.ViewVideoDpadBindingImpl;
import app.databinding.ViewVideoPowerBarBindingImpl;
import app.databinding.ViewVideoSourceBarBindingCarImpl;
import app.databinding.ViewVideoSourceBarBindingImpl;
import app.databinding.ViewVideoSourceBindingImpl;
import app.databinding.ViewVideoSourceTextButtonBindingImpl;
import app.databinding.VolumeSliderItemBindingImpl;
import app.databinding.SpeechActivityBindingImpl;
import app.databinding.LoginActivityBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MainDashAiBindingImpl;
import app.databinding.MainDashAiFragmentBindingImpl;
import app.databinding.MainDashDeviceDetailBindingImpl;
import app.databinding.MainDashFragmentBindingImpl;
import app.databinding.MainDashPageFragmentBindingImpl;
import app.databinding.MainDashSceneDetailBindingImpl;
import app.databinding.MainDeviceDetailBindingImpl;
import app.databinding.MainDevicesFragmentBindingImpl;
import app.databinding.MainDrawerViewBindingImpl;
import app.databinding.MainRoomDetailBindingImpl;
import app.databinding.MainRoomsFragmentBindingImpl;
import app.databinding.MainSceneDetailBindingImpl;
import app.databinding.MainScenesFragmentBindingImpl;
import app.databinding.MainServersDetailBindingImpl;
import app.databinding.MainServersViewBindingImpl;
import app.databinding.WarningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding library can ask it for a binding by layout id or by
 * tag. The class has no instance fields, and every answer comes from the static tables below, so
 * separate instances behave the same. Layouts this class does not cover are reached through the
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not mapped here". A layout given 0 would therefore never be bound.
   * Each id also selects its switch method through (id - 1) / 50; for this one, (1 - 1) / 50 = 0,
   * the first method.
   */
  private static final int LAYOUT_ACTIVITYAPP = 1;

  private static final int LAYOUT_ACTIVITYCRASH = 2;

  /**
   * Id 3 is for activity_system_setup. Since (3 - 1) / 50 = 0, it is handled in
   * internalGetViewDataBinding0, and its case accepts only the one tag
   * layout/activity_system_setup_0.
   */
  private static final int LAYOUT_ACTIVITYSYSTEMSETUP = 3;

  private static final int LAYOUT_ADDAREA = 4;

  private static final int LAYOUT_AREADEVICELIST = 5;

  private static final int LAYOUT_AREAITEMLAYOUT = 6;

  private static final int LAYOUT_AREASELECTDETAIL = 7;

  private static final int LAYOUT_ARTMODEPOPUP = 8;

  private static final int LAYOUT_BASICNAVIGATIONBAR = 9;

  private static final int LAYOUT_BUTTONDASHBOARD = 10;

  private static final int LAYOUT_BUTTONOUTLINELARGE = 11;

  private static final int LAYOUT_BUTTONOUTLINESMALL = 12;

  private static final int LAYOUT_BUTTONSTANDARD = 13;

  private static final int LAYOUT_CHANNELIMAGEENTRY = 14;

  private static final int LAYOUT_CHATHISTORYPOPUP = 15;

  /**
   * Ids 16 to 23 belong to the cinema remote button layouts, one id per layout. None of them has a
   * layout-car copy, so each of their cases accepts a single tag and throws for any other,
   * including a car tag.
   */
  private static final int LAYOUT_CINEMAREMOTEEMPTYBUTTONS = 16;

  private static final int LAYOUT_CINEMAREMOTEMEDIACENTERBUTTONSPAGEONE = 17;

  private static final int LAYOUT_CINEMAREMOTEMEDIACENTERBUTTONSPAGETWO = 18;

  private static final int LAYOUT_CINEMAREMOTESATCABLEBUTTONSPAGEONE = 19;

  private static final int LAYOUT_CINEMAREMOTESATCABLEBUTTONSPAGETWO = 20;

  private static final int LAYOUT_CINEMAREMOTESTREAMINGBOXBUTTONSPAGEONE = 21;

  private static final int LAYOUT_CINEMAREMOTESTREAMINGBOXBUTTONSPAGETWO = 22;

  private static final int LAYOUT_CINEMAREMOTEUNSPECIFIEDBUTTONS = 23;

  private static final int LAYOUT_CINEMAREMOTEVIDEOCONTROLLER = 24;

  private static final int LAYOUT_CUSTOMDEVICESETTINGS = 25;

  private static final int LAYOUT_DASHBOARDJOSHINPUT = 26;

  private static final int LAYOUT_DELETESETTING = 27;

  /**
   * Id 28 is for the layout device_finder_activity. The binding class built in its case shares its
   * name with neither the layout nor this constant, so when renaming, follow the tag string and
   * this id to find the case, not the class name.
   */
  private static final int LAYOUT_DEVICEFINDERACTIVITY = 28;

  /**
   * Id 29 is for device_finder_detail and follows the same pattern as id 28: the class built in
   * its case is not named after the layout, and the tag string is the only link between them in
   * this file.
   */
  private static final int LAYOUT_DEVICEFINDERDETAIL = 29;

  private static final int LAYOUT_DEVICELISTFRAGMENT = 30;

  private static final int LAYOUT_DEVICEPAGEENTRY = 31;

  private static final int LAYOUT_DEVICESETTINGSNAVIGATION = 32;

  private static final int LAYOUT_DIALOGALARMSYSTEMBYPASS = 33;

  private static final int LAYOUT_DIALOGALARMSYSTEMMODES = 34;

  private static final int LAYOUT_DIALOGAVGROUPING = 35;

  private static final int LAYOUT_DIALOGFULLSCREEN = 36;

  private static final int LAYOUT_DIALOGROOMCONTROLLERDEVICES = 37;

  private static final int LAYOUT_DIALOGTOUCHSCREENGENERIC = 38;

  /**
   * Id 39 maps the dummy_layout resource. It is bound in the same way as any other entry, with tag
   * layout/dummy_layout_0, and gets its own binding class.
   */
  private static final int LAYOUT_DUMMYLAYOUT = 39;

  private static final int LAYOUT_EMPTYVIEW = 40;

  private static final int LAYOUT_FOOTERAUDIOOUTPUT = 41;

  private static final int LAYOUT_FOOTERSETUPCOMPLETEBUTTONS = 42;

  private static final int LAYOUT_FRAGMENTALARMSYSTEMCONTROLLER = 43;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 44;

  private static final int LAYOUT_FRAGMENTAREASELECTOR = 45;

  private static final int LAYOUT_FRAGMENTAVGROUPING = 46;

  private static final int LAYOUT_FRAGMENTBROWSER = 47;

  private static final int LAYOUT_FRAGMENTBUILDINGSELECTION = 48;

  private static final int LAYOUT_FRAGMENTBUILDINGSETTINGS = 49;

  /**
   * Id 50 is the last id in the first group, because (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division. Its case must stay in internalGetViewDataBinding0. Giving it a value above 50
   * without moving the case would send it to a method with no matching case, and that method would
   * return null.
   */
  private static final int LAYOUT_FRAGMENTCAMERACONTROLLER = 50;

  /**
   * Id 51 opens the second group: (51 - 1) / 50 = 1, so its case sits in
   * internalGetViewDataBinding1 and not in the first method.
   */
  private static final int LAYOUT_FRAGMENTCHATHISTORY = 51;

  private static final int LAYOUT_FRAGMENTCHOOSEDEFAULTSCREEN = 52;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEDASHBOARD = 53;

  private static final int LAYOUT_FRAGMENTDEMOMODE = 54;

  /**
   * Value 56 is declared before 55, 60 and 61. Java ignores declaration order, and dispatch uses
   * only the number, so all four land in group (id - 1) / 50 = 1 whatever their position here. The
   * values must stay distinct, because a switch with two equal case labels does not compile.
   */
  private static final int LAYOUT_FRAGMENTDEVICEMAYBESETUP = 56;

  private static final int LAYOUT_FRAGMENTDEVICEOFFLINE = 57;

  private static final int LAYOUT_FRAGMENTDEVICESETTINGS = 58;

  private static final int LAYOUT_FRAGMENTDEVICESETUPSTATUS = 59;

  /**
   * Id 61 is declared here ahead of 60, while the static block puts fragment_device_type_selection
   * (60) before fragment_devices_page (61). Which layout gets which id is fixed by the put calls,
   * not by where a constant appears in this list.
   */
  private static final int LAYOUT_FRAGMENTDEVICESPAGE = 61;

  private static final int LAYOUT_FRAGMENTDEVICETYPESELECTION = 60;

  /**
   * Id 55 is listed after 56 to 61 here, but numerically it lies between 54 and 56.
   * internalGetViewDataBinding1 places its case in numeric position, although a switch would
   * accept the cases in any order.
   */
  private static final int LAYOUT_FRAGMENTDEVSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTFANCONTROLLER = 62;

  private static final int LAYOUT_FRAGMENTFILTER = 63;

  private static final int LAYOUT_FRAGMENTGPTSETTINGS = 64;

  private static final int LAYOUT_FRAGMENTHOMEACTIVITY = 65;

  private static final int LAYOUT_FRAGMENTHOMESCREEN = 66;

  private static final int LAYOUT_FRAGMENTKEYPADCONTROLLER = 67;

  private static final int LAYOUT_FRAGMENTLIGHTCONTROLLER = 68;

  private static final int LAYOUT_FRAGMENTLOADING = 69;

  private static final int LAYOUT_FRAGMENTLOCKTOSCREEN = 70;

  /**
   * Id 71 stands for fragment_main_dashboard_page in both its plain and its layout-car form.
   * Android gives both files a single R.layout id, so a single internal id serves both, and the
   * case for 71 tells them apart by tag.
   */
  private static final int LAYOUT_FRAGMENTMAINDASHBOARDPAGE = 71;

  private static final int LAYOUT_FRAGMENTMICRODEVICENETWORKTYPE = 72;

  private static final int LAYOUT_FRAGMENTMICROPLUGIN = 73;

  private static final int LAYOUT_FRAGMENTMICROPHONECONTROLLER = 74;

  /**
   * Id 75 is another shared id. fragment_music_controller exists under layout and under
   * layout-car, and the case for 75 picks one of two binding classes by comparing the tag with
   * each folder's string.
   */
  private static final int LAYOUT_FRAGMENTMUSICCONTROLLER = 75;

  private static final int LAYOUT_FRAGMENTMUSICFAVORITES = 76;

  private static final int LAYOUT_FRAGMENTMUSICSEARCH = 77;

  private static final int LAYOUT_FRAGMENTNANOAUDIOOUTPUT = 78;

  /**
   * Ids 79 and 80 are fragment_offline and fragment_offline_controller. Their tags differ only by
   * the controller part, and because equals compares whole strings, neither tag can match the
   * other's case.
   */
  private static final int LAYOUT_FRAGMENTOFFLINE = 79;

  private static final int LAYOUT_FRAGMENTOFFLINECONTROLLER = 80;

  private static final int LAYOUT_FRAGMENTPASSWORD = 81;

  private static final int LAYOUT_FRAGMENTPOPUP = 82;

  private static final int LAYOUT_FRAGMENTRESTRICTSETTINGS = 83;

  private static final int LAYOUT_FRAGMENTROOMDASHBOARD = 84;

  private static final int LAYOUT_FRAGMENTROOMSELECTION = 85;

  private static final int LAYOUT_FRAGMENTROOMSPAGE = 86;

  private static final int LAYOUT_FRAGMENTSCENESPAGE = 87;

  private static final int LAYOUT_FRAGMENTSCHEDULEDACTIVITIES = 88;

  private static final int LAYOUT_FRAGMENTSCREEN = 89;

  private static final int LAYOUT_FRAGMENTSCREENSAVER = 90;

  private static final int LAYOUT_FRAGMENTSCREENSAVERSETTINGS = 91;

  private static final int LAYOUT_FRAGMENTSELECTAREA = 92;

  private static final int LAYOUT_FRAGMENTSELECTSCENES = 93;

  private static final int LAYOUT_FRAGMENTSENSORS = 94;

  private static final int LAYOUT_FRAGMENTSETTINGSMENU = 95;

  private static final int LAYOUT_FRAGMENTSETUPCOREONEDEVICELIST = 96;

  private static final int LAYOUT_FRAGMENTSETUPERROR = 97;

  private static final int LAYOUT_FRAGMENTSETUPMICROLIST = 98;

  private static final int LAYOUT_FRAGMENTSHADECONTROLLER = 99;

  /**
   * Id 100 closes the second group: (100 - 1) / 50 = 1, so its case is the last one in
   * internalGetViewDataBinding1. Id 101 already gives 2.
   */
  private static final int LAYOUT_FRAGMENTSPEECH = 100;

  /**
   * Id 101 opens the third group: (101 - 1) / 50 = 2 sends it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 101;

  private static final int LAYOUT_FRAGMENTSWITCHCONTROLLER = 102;

  private static final int LAYOUT_FRAGMENTTHERMOSTATCONTROLLER = 103;

  private static final int LAYOUT_FRAGMENTTOUCHSCREENSETUPNAVIGATOR = 104;

  private static final int LAYOUT_FRAGMENTUSERDASHPAGE = 105;

  private static final int LAYOUT_FRAGMENTVIDEOCONTROLLER = 106;

  /**
   * Id 107, full_screen_layout, gives (107 - 1) / 50 = 2. Its case accepts only the plain tag,
   * unlike the next id, which also has a car copy.
   */
  private static final int LAYOUT_FULLSCREENLAYOUT = 107;

  /**
   * Id 108 covers full_video_controller in both folders. Its case returns the car binding when the
   * tag equals the layout-car string and the plain binding when it equals the plain string; any
   * other tag throws.
   */
  private static final int LAYOUT_FULLVIDEOCONTROLLER = 108;

  private static final int LAYOUT_GENERICSETTINGS = 109;

  private static final int LAYOUT_HOMESCREENNAVIGATION = 110;

  private static final int LAYOUT_ITEMHOMEACTIVITY = 111;

  private static final int LAYOUT_ITEMJOSHCHAT = 112;

  private static final int LAYOUT_ITEMLISTDIALOG = 113;

  /**
   * Id 114 is shared by the plain and layout-car copies of one footer layout. The case checks the
   * car tag first, but the two tags differ, so only one can ever match, and the order of the
   * checks does not change the result.
   */
  private static final int LAYOUT_JOSHSCREENFOOTER = 114;

  private static final int LAYOUT_KEYPADBUTTONLAYOUT = 115;

  private static final int LAYOUT_LAYOUTFAVORITEITEM = 116;

  private static final int LAYOUT_LAYOUTSCENELISTITEM = 117;

  private static final int LAYOUT_LOGINFRAGMENT = 118;

  /**
   * Id 119 is shared by two copies of login_welcome_fragment. Its case tests the plain tag before
   * the car tag, the reverse of most shared ids, which makes no difference because at most one of
   * them equals the view's tag.
   */
  private static final int LAYOUT_LOGINWELCOMEFRAGMENT = 119;

  private static final int LAYOUT_MAINDASHCELL = 120;

  private static final int LAYOUT_MAINROOMFLOORDETAIL = 121;

  private static final int LAYOUT_MAINROOMSTRUCTUREDETAIL = 122;

  private static final int LAYOUT_MUSICSEARCHITEM = 123;

  private static final int LAYOUT_OVERFLOWVIEW = 124;

  private static final int LAYOUT_POPUPWINDOWS = 125;

  private static final int LAYOUT_RECENTACTIVITY = 126;

  private static final int LAYOUT_REMOTECHANNELVIEW = 127;

  private static final int LAYOUT_REMOTEVIDEOCONTROLLER = 128;

  private static final int LAYOUT_SCREENCOREONESETUPSUCCESS = 129;

  private static final int LAYOUT_SCREENCORESECONDARYSETUPSUCCESS = 130;

  private static final int LAYOUT_SCREENMICROSETUPCOMPLETE = 131;

  /**
   * Id 132 maps servers_detail in both resource folders to one internal id. The case picks the car
   * binding class or the plain one by the tag alone.
   */
  private static final int LAYOUT_SERVERSDETAIL = 132;

  private static final int LAYOUT_SETUPITEMLAYOUT = 133;

  private static final int LAYOUT_SMARTTILELAYOUT = 134;

  private static final int LAYOUT_SWITCHCOMPONENT = 135;

  private static final int LAYOUT_SYSTEMSETUPANIMATIONLAYOUT = 136;

  private static final int LAYOUT_SYSTEMSETUPFLOW = 137;

  private static final int LAYOUT_SYSTEMSETUPLAYOUT = 138;

  private static final int LAYOUT_TOOLBARCONTROLLER = 139;

  private static final int LAYOUT_TOOLBARSCREENSAVERSELECTOR = 140;

  private static final int LAYOUT_VIDEOCHANNELBUTTONS = 141;

  private static final int LAYOUT_VIDEOEMPTYBUTTONS = 142;

  private static final int LAYOUT_VIDEOMEDIACENTERBUTTONSPAGEONE = 143;

  private static final int LAYOUT_VIDEOMEDIACENTERBUTTONSPAGETWO = 144;

  private static final int LAYOUT_VIDEOPANELVIEW = 145;

  private static final int LAYOUT_VIDEOSATCABLEBUTTONSPAGEONE = 146;

  private static final int LAYOUT_VIDEOSTREAMINGBOXBUTTONSPAGEONE = 147;

  private static final int LAYOUT_VIDEOSTREAMINGBOXBUTTONSPAGETWO = 148;

  private static final int LAYOUT_VIDEOUNSPECIFIEDBUTTONS = 149;

  /**
   * Id 150 is the last in the third group: (150 - 1) / 50 = 2, so its case closes
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWADDAREABUTTON = 150;

  /**
   * Id 151 is the first id routed to internalGetViewDataBinding3: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWADDSKIP = 151;

  private static final int LAYOUT_VIEWALARMSYSTEMMODE = 152;

  private static final int LAYOUT_VIEWAVGROUPEDITEM = 153;

  private static final int LAYOUT_VIEWBOTTOMDIVIDERBUTTON = 154;

  private static final int LAYOUT_VIEWBOTTOMGROUPINGBUTTON = 155;

  /**
   * Id 156 is shared by the plain and car copies of view_building_selection_header, and the tag
   * decides which of the two binding classes is built.
   */
  private static final int LAYOUT_VIEWBUILDINGSELECTIONHEADER = 156;

  private static final int LAYOUT_VIEWCARDSTACK = 157;

  private static final int LAYOUT_VIEWCHECKBOXCATEGORY = 158;

  private static final int LAYOUT_VIEWCINEMASOURCEBUTTON = 159;

  private static final int LAYOUT_VIEWDEFAULTSCREENOPTION = 160;

  private static final int LAYOUT_VIEWDEVICECONTROLLERITEM = 161;

  private static final int LAYOUT_VIEWDEVICESELECTOR = 162;

  private static final int LAYOUT_VIEWDEVICESETUP = 163;

  private static final int LAYOUT_VIEWDEVICETILE = 164;

  private static final int LAYOUT_VIEWDEVICETYPE = 165;

  /**
   * Value 167 is declared before 166. Only the numbers matter for dispatch, and both give (id - 1)
   * / 50 = 3, so both cases live in internalGetViewDataBinding3, where they appear in numeric
   * order.
   */
  private static final int LAYOUT_VIEWGROUPINGITEM = 167;

  private static final int LAYOUT_VIEWGROUPSELECTALL = 166;

  /**
   * Id 168 covers view_hello_message in two folders. Its case tries the plain tag before the car
   * tag.
   */
  private static final int LAYOUT_VIEWHELLOMESSAGE = 168;

  private static final int LAYOUT_VIEWIMAGESLIDER = 169;

  private static final int LAYOUT_VIEWJOSHDEVICETYPECONTAINER = 170;

  private static final int LAYOUT_VIEWJOSHMIC = 171;

  private static final int LAYOUT_VIEWJOSHMICROLISTITEM = 172;

  private static final int LAYOUT_VIEWJOSHTEXTENTRY = 173;

  private static final int LAYOUT_VIEWMENUBUTTON = 174;

  private static final int LAYOUT_VIEWRESTRICTDEVICE = 175;

  private static final int LAYOUT_VIEWROOM = 176;

  private static final int LAYOUT_VIEWROOMAVDEVICES = 177;

  private static final int LAYOUT_VIEWROOMBREADCRUMB = 178;

  private static final int LAYOUT_VIEWROOMCONTROLLERAUDIO = 179;

  private static final int LAYOUT_VIEWROOMCONTROLLERCAMERA = 180;

  private static final int LAYOUT_VIEWROOMCONTROLLERGENERIC = 181;

  private static final int LAYOUT_VIEWROOMCONTROLLERTHERMOSTAT = 182;

  private static final int LAYOUT_VIEWROOMDEVICESCONTAINER = 183;

  private static final int LAYOUT_VIEWSCHEDULEDACTIVITY = 184;

  private static final int LAYOUT_VIEWSCREENSAVERITEM = 185;

  private static final int LAYOUT_VIEWSENSOR = 186;

  private static final int LAYOUT_VIEWSETUPPROGRESSBAR = 187;

  /**
   * Id 188 is for the layout file named view_stub. It is handled like every other entry: one tag,
   * one binding class, and an exception for any other tag.
   */
  private static final int LAYOUT_VIEWSTUB = 188;

  private static final int LAYOUT_VIEWTILEOFFLINE = 189;

  private static final int LAYOUT_VIEWVIDEODPAD = 190;

  private static final int LAYOUT_VIEWVIDEOPOWERBAR = 191;

  private static final int LAYOUT_VIEWVIDEOSOURCE = 192;

  /**
   * Id 193, view_video_source_bar, is the last of the nine ids shared with a layout-car copy (71,
   * 75, 108, 114, 119, 132, 156, 168 and 193). Its case also tests the plain tag first.
   */
  private static final int LAYOUT_VIEWVIDEOSOURCEBAR = 193;

  private static final int LAYOUT_VIEWVIDEOSOURCETEXTBUTTON = 194;

  private static final int LAYOUT_VOLUMESLIDERITEM = 195;

  /**
   * Id 196 ends the alphabetical run of layout names. Ids 197 to 216 keep counting upward for
   * layouts whose names sort earlier in the alphabet. This works because the ids only need to be
   * unique and positive; nothing here depends on their sort order by name.
   */
  private static final int LAYOUT_WARNING = 196;

  /**
   * Id 197 gives (197 - 1) / 50 = 3, still the fourth group, so its case sits in
   * internalGetViewDataBinding3 with 151 to 196.
   */
  private static final int LAYOUT_DEVICELISTACTIVITY = 197;

  private static final int LAYOUT_DEVICELISTDETAIL = 198;

  private static final int LAYOUT_SPEECHACTIVITY = 199;

  /**
   * Id 200 is the last value for which (id - 1) / 50 equals 3. From 201 onward the quotient is 4.
   */
  private static final int LAYOUT_LOGINACTIVITY = 200;

  /**
   * Id 201 gives (201 - 1) / 50 = 4. getDataBinder's case 4 shares its body with case 3, so ids
   * 201 to 216 need no fifth switch method.
   */
  private static final int LAYOUT_MAINACTIVITY = 201;

  private static final int LAYOUT_MAINDASHAI = 202;

  private static final int LAYOUT_MAINDASHAIFRAGMENT = 203;

  private static final int LAYOUT_MAINDASHDEVICEDETAIL = 204;

  private static final int LAYOUT_MAINDASHFRAGMENT = 205;

  private static final int LAYOUT_MAINDASHPAGEFRAGMENT = 206;

  private static final int LAYOUT_MAINDASHSCENEDETAIL = 207;

  private static final int LAYOUT_MAINDEVICEDETAIL = 208;

  private static final int LAYOUT_MAINDEVICESFRAGMENT = 209;

  /**
   * Id 210 gives (210 - 1) / 50 = 4, so like every id from 201 upward it reaches
   * internalGetViewDataBinding3 through case 4 of the dispatch.
   */
  private static final int LAYOUT_MAINDRAWERVIEW = 210;

  private static final int LAYOUT_MAINROOMDETAIL = 211;

  private static final int LAYOUT_MAINROOMSFRAGMENT = 212;

  private static final int LAYOUT_MAINSCENEDETAIL = 213;

  private static final int LAYOUT_MAINSCENESFRAGMENT = 214;

  private static final int LAYOUT_MAINSERVERSDETAIL = 215;

  /**
   * Id 216 is the highest value: (216 - 1) / 50 = 4. An id of 251 or more would give 5, which the
   * dispatch switch in getDataBinder has no case for, so such a layout would get null. Ids 217 to
   * 250 still give 4, but they would also need cases in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_MAINSERVERSVIEW = 216;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. get returns 0 for an
   * unknown key, which getDataBinder treats as not found. The constructor argument only sets the
   * starting capacity; the array grows to hold the 216 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(196);

  static {
    // Each put pairs one resource with one internal id. Putting the same resource twice would keep
    // only the later value. If two resources shared an internal id, both would reach the same
    // case, and its tag check would throw for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crash, LAYOUT_ACTIVITYCRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_setup, LAYOUT_ACTIVITYSYSTEMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_area, LAYOUT_ADDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_device_list, LAYOUT_AREADEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_item_layout, LAYOUT_AREAITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_select_detail, LAYOUT_AREASELECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_mode_pop_up, LAYOUT_ARTMODEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_navigation_bar, LAYOUT_BASICNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_dashboard, LAYOUT_BUTTONDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_outline_large, LAYOUT_BUTTONOUTLINELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_outline_small, LAYOUT_BUTTONOUTLINESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_standard, LAYOUT_BUTTONSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_image_entry, LAYOUT_CHANNELIMAGEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_history_popup, LAYOUT_CHATHISTORYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_remote_empty_buttons, LAYOUT_CINEMAREMOTEEMPTYBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_remote_media_center_buttons_page_one, LAYOUT_CINEMAREMOTEMEDIACENTERBUTTONSPAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_remote_media_center_buttons_page_two, LAYOUT_CINEMAREMOTEMEDIACENTERBUTTONSPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_remote_sat_cable_buttons_page_one, LAYOUT_CINEMAREMOTESATCABLEBUTTONSPAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_remote_sat_cable_buttons_page_two, LAYOUT_CINEMAREMOTESATCABLEBUTTONSPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_remote_streaming_box_buttons_page_one, LAYOUT_CINEMAREMOTESTREAMINGBOXBUTTONSPAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_remote_streaming_box_buttons_page_two, LAYOUT_CINEMAREMOTESTREAMINGBOXBUTTONSPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_remote_unspecified_buttons, LAYOUT_CINEMAREMOTEUNSPECIFIEDBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_remote_video_controller, LAYOUT_CINEMAREMOTEVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_device_settings, LAYOUT_CUSTOMDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_josh_input, LAYOUT_DASHBOARDJOSHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_setting, LAYOUT_DELETESETTING);
    // device_finder_activity maps to 28. Because its binding class name is unrelated to the layout
    // name, this put and the tag string are where the layout and its case are tied together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_finder_activity, LAYOUT_DEVICEFINDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_finder_detail, LAYOUT_DEVICEFINDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_fragment, LAYOUT_DEVICELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_entry, LAYOUT_DEVICEPAGEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_settings_navigation, LAYOUT_DEVICESETTINGSNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarmsystem_bypass, LAYOUT_DIALOGALARMSYSTEMBYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarmsystem_modes, LAYOUT_DIALOGALARMSYSTEMMODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_av_grouping, LAYOUT_DIALOGAVGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fullscreen, LAYOUT_DIALOGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_controller_devices, LAYOUT_DIALOGROOMCONTROLLERDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_touchscreen_generic, LAYOUT_DIALOGTOUCHSCREENGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_layout, LAYOUT_DUMMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_audio_output, LAYOUT_FOOTERAUDIOOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_setup_complete_buttons, LAYOUT_FOOTERSETUPCOMPLETEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarmsystem_controller, LAYOUT_FRAGMENTALARMSYSTEMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_selector, LAYOUT_FRAGMENTAREASELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_av_grouping, LAYOUT_FRAGMENTAVGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_building_selection, LAYOUT_FRAGMENTBUILDINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_building_settings, LAYOUT_FRAGMENTBUILDINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_controller, LAYOUT_FRAGMENTCAMERACONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_history, LAYOUT_FRAGMENTCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_default_screen, LAYOUT_FRAGMENTCHOOSEDEFAULTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize_dashboard, LAYOUT_FRAGMENTCUSTOMIZEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo_mode, LAYOUT_FRAGMENTDEMOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_settings, LAYOUT_FRAGMENTDEVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_maybe_setup, LAYOUT_FRAGMENTDEVICEMAYBESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_offline, LAYOUT_FRAGMENTDEVICEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_settings, LAYOUT_FRAGMENTDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_setup_status, LAYOUT_FRAGMENTDEVICESETUPSTATUS);
    // These puts run 60 then 61, following the layout names, while the constants are declared 61
    // first. Declaration order has no effect on the values stored.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_type_selection, LAYOUT_FRAGMENTDEVICETYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_devices_page, LAYOUT_FRAGMENTDEVICESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fan_controller, LAYOUT_FRAGMENTFANCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gpt_settings, LAYOUT_FRAGMENTGPTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_activity, LAYOUT_FRAGMENTHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_screen, LAYOUT_FRAGMENTHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keypad_controller, LAYOUT_FRAGMENTKEYPADCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_controller, LAYOUT_FRAGMENTLIGHTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_to_screen, LAYOUT_FRAGMENTLOCKTOSCREEN);
    // One put covers both the layout and layout-car copies of this layout, because they share
    // R.layout.fragment_main_dashboard_page. The tag, not this table, tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_dashboard_page, LAYOUT_FRAGMENTMAINDASHBOARDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_micro_device_network_type, LAYOUT_FRAGMENTMICRODEVICENETWORKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_micro_plugin, LAYOUT_FRAGMENTMICROPLUGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_microphone_controller, LAYOUT_FRAGMENTMICROPHONECONTROLLER);
    // fragment_music_controller also has a car copy, but it needs only this one put: the internal
    // id is per resource, and the choice between the two binding classes happens in the case for
    // 75.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_controller, LAYOUT_FRAGMENTMUSICCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_favorites, LAYOUT_FRAGMENTMUSICFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_search, LAYOUT_FRAGMENTMUSICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nano_audio_output, LAYOUT_FRAGMENTNANOAUDIOOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_controller, LAYOUT_FRAGMENTOFFLINECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pop_up, LAYOUT_FRAGMENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restrict_settings, LAYOUT_FRAGMENTRESTRICTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_dashboard, LAYOUT_FRAGMENTROOMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_selection, LAYOUT_FRAGMENTROOMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rooms_page, LAYOUT_FRAGMENTROOMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenes_page, LAYOUT_FRAGMENTSCENESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduled_activities, LAYOUT_FRAGMENTSCHEDULEDACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen, LAYOUT_FRAGMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_saver, LAYOUT_FRAGMENTSCREENSAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_saver_settings, LAYOUT_FRAGMENTSCREENSAVERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_area, LAYOUT_FRAGMENTSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_scenes, LAYOUT_FRAGMENTSELECTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensors, LAYOUT_FRAGMENTSENSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_menu, LAYOUT_FRAGMENTSETTINGSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_core_one_device_list, LAYOUT_FRAGMENTSETUPCOREONEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_error, LAYOUT_FRAGMENTSETUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_micro_list, LAYOUT_FRAGMENTSETUPMICROLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shade_controller, LAYOUT_FRAGMENTSHADECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speech, LAYOUT_FRAGMENTSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_controller, LAYOUT_FRAGMENTSWITCHCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat_controller, LAYOUT_FRAGMENTTHERMOSTATCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touchscreen_setup_navigator, LAYOUT_FRAGMENTTOUCHSCREENSETUPNAVIGATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_dash_page, LAYOUT_FRAGMENTUSERDASHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_controller, LAYOUT_FRAGMENTVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_layout, LAYOUT_FULLSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_video_controller, LAYOUT_FULLVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_settings, LAYOUT_GENERICSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_navigation, LAYOUT_HOMESCREENNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_activity, LAYOUT_ITEMHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_josh_chat, LAYOUT_ITEMJOSHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_dialog, LAYOUT_ITEMLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.josh_screen_footer, LAYOUT_JOSHSCREENFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keypad_button_layout, LAYOUT_KEYPADBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favorite_item, LAYOUT_LAYOUTFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scene_list_item, LAYOUT_LAYOUTSCENELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_welcome_fragment, LAYOUT_LOGINWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dash_cell, LAYOUT_MAINDASHCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_room_floor_detail, LAYOUT_MAINROOMFLOORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_room_structure_detail, LAYOUT_MAINROOMSTRUCTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_search_item, LAYOUT_MUSICSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overflow_view, LAYOUT_OVERFLOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_windows, LAYOUT_POPUPWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_activity, LAYOUT_RECENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_channel_view, LAYOUT_REMOTECHANNELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_video_controller, LAYOUT_REMOTEVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_core_one_setup_success, LAYOUT_SCREENCOREONESETUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_core_secondary_setup_success, LAYOUT_SCREENCORESECONDARYSETUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_micro_setup_complete, LAYOUT_SCREENMICROSETUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.servers_detail, LAYOUT_SERVERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_item_layout, LAYOUT_SETUPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_tile_layout, LAYOUT_SMARTTILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_component, LAYOUT_SWITCHCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setup_animation_layout, LAYOUT_SYSTEMSETUPANIMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setup_flow, LAYOUT_SYSTEMSETUPFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setup_layout, LAYOUT_SYSTEMSETUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_controller, LAYOUT_TOOLBARCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_screensaver_selector, LAYOUT_TOOLBARSCREENSAVERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_channel_buttons, LAYOUT_VIDEOCHANNELBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_empty_buttons, LAYOUT_VIDEOEMPTYBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_media_center_buttons_page_one, LAYOUT_VIDEOMEDIACENTERBUTTONSPAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_media_center_buttons_page_two, LAYOUT_VIDEOMEDIACENTERBUTTONSPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_panel_view, LAYOUT_VIDEOPANELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sat_cable_buttons_page_one, LAYOUT_VIDEOSATCABLEBUTTONSPAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_streaming_box_buttons_page_one, LAYOUT_VIDEOSTREAMINGBOXBUTTONSPAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_streaming_box_buttons_page_two, LAYOUT_VIDEOSTREAMINGBOXBUTTONSPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_unspecified_buttons, LAYOUT_VIDEOUNSPECIFIEDBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_area_button, LAYOUT_VIEWADDAREABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_skip, LAYOUT_VIEWADDSKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alarmsystem_mode, LAYOUT_VIEWALARMSYSTEMMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_av_grouped_item, LAYOUT_VIEWAVGROUPEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_divider_button, LAYOUT_VIEWBOTTOMDIVIDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_grouping_button, LAYOUT_VIEWBOTTOMGROUPINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_building_selection_header, LAYOUT_VIEWBUILDINGSELECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_stack, LAYOUT_VIEWCARDSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkbox_category, LAYOUT_VIEWCHECKBOXCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cinema_source_button, LAYOUT_VIEWCINEMASOURCEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_default_screen_option, LAYOUT_VIEWDEFAULTSCREENOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_controller_item, LAYOUT_VIEWDEVICECONTROLLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_selector, LAYOUT_VIEWDEVICESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_setup, LAYOUT_VIEWDEVICESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_tile, LAYOUT_VIEWDEVICETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_type, LAYOUT_VIEWDEVICETYPE);
    // view_group_select_all gets 166 and view_grouping_item gets 167. This follows the puts' name
    // order, although the constants are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_select_all, LAYOUT_VIEWGROUPSELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grouping_item, LAYOUT_VIEWGROUPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hello_message, LAYOUT_VIEWHELLOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_slider, LAYOUT_VIEWIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_josh_device_type_container, LAYOUT_VIEWJOSHDEVICETYPECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_josh_mic, LAYOUT_VIEWJOSHMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_josh_micro_list_item, LAYOUT_VIEWJOSHMICROLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_josh_text_entry, LAYOUT_VIEWJOSHTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_button, LAYOUT_VIEWMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_restrict_device, LAYOUT_VIEWRESTRICTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room, LAYOUT_VIEWROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_av_devices, LAYOUT_VIEWROOMAVDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_breadcrumb, LAYOUT_VIEWROOMBREADCRUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_controller_audio, LAYOUT_VIEWROOMCONTROLLERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_controller_camera, LAYOUT_VIEWROOMCONTROLLERCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_controller_generic, LAYOUT_VIEWROOMCONTROLLERGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_controller_thermostat, LAYOUT_VIEWROOMCONTROLLERTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_devices_container, LAYOUT_VIEWROOMDEVICESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheduled_activity, LAYOUT_VIEWSCHEDULEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_screensaver_item, LAYOUT_VIEWSCREENSAVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sensor, LAYOUT_VIEWSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setup_progress_bar, LAYOUT_VIEWSETUPPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub, LAYOUT_VIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tile_offline, LAYOUT_VIEWTILEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_dpad, LAYOUT_VIEWVIDEODPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_power_bar, LAYOUT_VIEWVIDEOPOWERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_source, LAYOUT_VIEWVIDEOSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_source_bar, LAYOUT_VIEWVIDEOSOURCEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_source_text_button, LAYOUT_VIEWVIDEOSOURCETEXTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volume_slider_item, LAYOUT_VOLUMESLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning, LAYOUT_WARNING);
    // device_list_activity gets 197, one past warning (196). From here to 216 the ids follow the
    // order of these puts, not the alphabetical order used above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_activity, LAYOUT_DEVICELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_detail, LAYOUT_DEVICELISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speech_activity, LAYOUT_SPEECHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dash_ai, LAYOUT_MAINDASHAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dash_ai_fragment, LAYOUT_MAINDASHAIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dash_device_detail, LAYOUT_MAINDASHDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dash_fragment, LAYOUT_MAINDASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dash_page_fragment, LAYOUT_MAINDASHPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dash_scene_detail, LAYOUT_MAINDASHSCENEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_device_detail, LAYOUT_MAINDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_devices_fragment, LAYOUT_MAINDEVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_drawer_view, LAYOUT_MAINDRAWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_room_detail, LAYOUT_MAINROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_rooms_fragment, LAYOUT_MAINROOMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_scene_detail, LAYOUT_MAINSCENEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_scenes_fragment, LAYOUT_MAINSCENESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_servers_detail, LAYOUT_MAINSERVERSDETAIL);
    // main_servers_view is the 216th and last entry and has the highest internal id. A new layout
    // needs four matching pieces: a new constant, a put here, a tag in InnerLayoutIdLookup, and a
    // case in the switch method that (id - 1) / 50 selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_servers_view, LAYOUT_MAINSERVERSVIEW);
  }

  /**
   * Handles internal ids 1 to 50, the ones for which (id - 1) / 50 = 0. For each id it returns a
   * new binding only when the tag equals that layout's folder-and-file string. A different tag
   * throws IllegalArgumentException naming the layout and showing the tag received. An id outside
   * 1 to 50 matches no case and falls through to the null return.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The caller has already rejected a null tag. Even so, each check calls equals on a string
    // literal rather than on the tag, so a tag of any type is compared without risk of
    // NullPointerException and simply fails to match.
    switch(internalId) {
      // Every case has the same shape: compare the tag, construct the binding with the given
      // component and root view, or throw. Matching must be exact, so a view from another layout,
      // or a layout-car tag for a layout with no car binding, is rejected.
      case  LAYOUT_ACTIVITYAPP: {
        // The tag names the resource folder and file the view came from, here
        // layout/activity_app_0. A non-string tag can never equal the literal.
        if ("layout/activity_app_0".equals(tag)) {
          return new ActivityAppBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch shows which layout the view
        // actually came from. No binding is created for a wrong tag.
        throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRASH: {
        if ("layout/activity_crash_0".equals(tag)) {
          return new ActivityCrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMSETUP: {
        if ("layout/activity_system_setup_0".equals(tag)) {
          return new ActivitySystemSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDAREA: {
        if ("layout/add_area_0".equals(tag)) {
          return new AddAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_area is invalid. Received: " + tag);
      }
      case  LAYOUT_AREADEVICELIST: {
        if ("layout/area_device_list_0".equals(tag)) {
          return new AreaDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_AREAITEMLAYOUT: {
        if ("layout/area_item_layout_0".equals(tag)) {
          return new AreaItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AREASELECTDETAIL: {
        if ("layout/area_select_detail_0".equals(tag)) {
          return new AreaSelectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_select_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTMODEPOPUP: {
        if ("layout/art_mode_pop_up_0".equals(tag)) {
          return new ArtModePopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for art_mode_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICNAVIGATIONBAR: {
        if ("layout/basic_navigation_bar_0".equals(tag)) {
          return new BasicNavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_navigation_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONDASHBOARD: {
        if ("layout/button_dashboard_0".equals(tag)) {
          return new ButtonDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONOUTLINELARGE: {
        if ("layout/button_outline_large_0".equals(tag)) {
          return new ButtonOutlineLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_outline_large is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONOUTLINESMALL: {
        if ("layout/button_outline_small_0".equals(tag)) {
          return new ButtonOutlineSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_outline_small is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONSTANDARD: {
        if ("layout/button_standard_0".equals(tag)) {
          return new ButtonStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELIMAGEENTRY: {
        if ("layout/channel_image_entry_0".equals(tag)) {
          return new ChannelImageEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_image_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATHISTORYPOPUP: {
        if ("layout/chat_history_popup_0".equals(tag)) {
          return new ChatHistoryPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_history_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMAREMOTEEMPTYBUTTONS: {
        if ("layout/cinema_remote_empty_buttons_0".equals(tag)) {
          return new CinemaRemoteEmptyButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_remote_empty_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMAREMOTEMEDIACENTERBUTTONSPAGEONE: {
        if ("layout/cinema_remote_media_center_buttons_page_one_0".equals(tag)) {
          return new CinemaRemoteMediaCenterButtonsPageOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_remote_media_center_buttons_page_one is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMAREMOTEMEDIACENTERBUTTONSPAGETWO: {
        if ("layout/cinema_remote_media_center_buttons_page_two_0".equals(tag)) {
          return new CinemaRemoteMediaCenterButtonsPageTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_remote_media_center_buttons_page_two is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMAREMOTESATCABLEBUTTONSPAGEONE: {
        if ("layout/cinema_remote_sat_cable_buttons_page_one_0".equals(tag)) {
          return new CinemaRemoteSatCableButtonsPageOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_remote_sat_cable_buttons_page_one is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMAREMOTESATCABLEBUTTONSPAGETWO: {
        if ("layout/cinema_remote_sat_cable_buttons_page_two_0".equals(tag)) {
          return new CinemaRemoteSatCableButtonsPageTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_remote_sat_cable_buttons_page_two is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMAREMOTESTREAMINGBOXBUTTONSPAGEONE: {
        if ("layout/cinema_remote_streaming_box_buttons_page_one_0".equals(tag)) {
          return new CinemaRemoteStreamingBoxButtonsPageOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_remote_streaming_box_buttons_page_one is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMAREMOTESTREAMINGBOXBUTTONSPAGETWO: {
        if ("layout/cinema_remote_streaming_box_buttons_page_two_0".equals(tag)) {
          return new CinemaRemoteStreamingBoxButtonsPageTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_remote_streaming_box_buttons_page_two is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMAREMOTEUNSPECIFIEDBUTTONS: {
        if ("layout/cinema_remote_unspecified_buttons_0".equals(tag)) {
          return new CinemaRemoteUnspecifiedButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_remote_unspecified_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMAREMOTEVIDEOCONTROLLER: {
        if ("layout/cinema_remote_video_controller_0".equals(tag)) {
          return new CinemaRemoteVideoControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_remote_video_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDEVICESETTINGS: {
        if ("layout/custom_device_settings_0".equals(tag)) {
          return new CustomDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDJOSHINPUT: {
        if ("layout/dashboard_josh_input_0".equals(tag)) {
          return new DashboardJoshInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_josh_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETESETTING: {
        if ("layout/delete_setting_0".equals(tag)) {
          return new DeleteSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_setting is invalid. Received: " + tag);
      }
      // The tag for device_finder_activity builds a binding class not named after the layout. This
      // method returns it typed only as ViewDataBinding, so code that needs its own fields must
      // cast to that exact class.
      case  LAYOUT_DEVICEFINDERACTIVITY: {
        if ("layout/device_finder_activity_0".equals(tag)) {
          return new BeltaDorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_finder_activity is invalid. Received: " + tag);
      }
      // The same holds for device_finder_detail: the tag is matched by layout name, while the
      // class constructed carries a different name.
      case  LAYOUT_DEVICEFINDERDETAIL: {
        if ("layout/device_finder_detail_0".equals(tag)) {
          return new BeltaDorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_finder_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICELISTFRAGMENT: {
        if ("layout/device_list_fragment_0".equals(tag)) {
          return new DeviceListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEPAGEENTRY: {
        if ("layout/device_page_entry_0".equals(tag)) {
          return new DevicePageEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_page_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESETTINGSNAVIGATION: {
        if ("layout/device_settings_navigation_0".equals(tag)) {
          return new DeviceSettingsNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_settings_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALARMSYSTEMBYPASS: {
        if ("layout/dialog_alarmsystem_bypass_0".equals(tag)) {
          return new DialogAlarmsystemBypassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alarmsystem_bypass is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALARMSYSTEMMODES: {
        if ("layout/dialog_alarmsystem_modes_0".equals(tag)) {
          return new DialogAlarmsystemModesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alarmsystem_modes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVGROUPING: {
        if ("layout/dialog_av_grouping_0".equals(tag)) {
          return new DialogAvGroupingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_grouping is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREEN: {
        if ("layout/dialog_fullscreen_0".equals(tag)) {
          return new DialogFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMCONTROLLERDEVICES: {
        if ("layout/dialog_room_controller_devices_0".equals(tag)) {
          return new DialogRoomControllerDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_controller_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOUCHSCREENGENERIC: {
        if ("layout/dialog_touchscreen_generic_0".equals(tag)) {
          return new DialogTouchscreenGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_touchscreen_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMYLAYOUT: {
        if ("layout/dummy_layout_0".equals(tag)) {
          return new DummyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERAUDIOOUTPUT: {
        if ("layout/footer_audio_output_0".equals(tag)) {
          return new FooterAudioOutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_audio_output is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERSETUPCOMPLETEBUTTONS: {
        if ("layout/footer_setup_complete_buttons_0".equals(tag)) {
          return new FooterSetupCompleteButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_setup_complete_buttons is invalid. Received: " + tag);
      }
      // Id 43 begins the fragment_ layouts. They use the same tag scheme as the rest, the layout/
      // folder followed by the file name and _0.
      case  LAYOUT_FRAGMENTALARMSYSTEMCONTROLLER: {
        if ("layout/fragment_alarmsystem_controller_0".equals(tag)) {
          return new FragmentAlarmsystemControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarmsystem_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPSETTINGS: {
        if ("layout/fragment_app_settings_0".equals(tag)) {
          return new FragmentAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREASELECTOR: {
        if ("layout/fragment_area_selector_0".equals(tag)) {
          return new FragmentAreaSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVGROUPING: {
        if ("layout/fragment_av_grouping_0".equals(tag)) {
          return new FragmentAvGroupingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_av_grouping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSER: {
        if ("layout/fragment_browser_0".equals(tag)) {
          return new FragmentBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUILDINGSELECTION: {
        if ("layout/fragment_building_selection_0".equals(tag)) {
          return new FragmentBuildingSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_building_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUILDINGSETTINGS: {
        if ("layout/fragment_building_settings_0".equals(tag)) {
          return new FragmentBuildingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_building_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERACONTROLLER: {
        if ("layout/fragment_camera_controller_0".equals(tag)) {
          return new FragmentCameraControllerBindingImpl(component, view);
        }
        // Case 50 is the highest id this method can receive from getDataBinder; any larger id goes
        // to a later method.
        throw new IllegalArgumentException("The tag for fragment_camera_controller is invalid. Received: " + tag);
      }
    }
    // Only an id with no case here reaches this line. getDataBinder never routes such an id to
    // this method, because ids 1 to 50 each have a case above, but the method still needs a return
    // after the switch to compile.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, selected when (id - 1) / 50 = 1, with the same tag rule as the
   * first method. Two of its ids, 71 and 75, accept either of two tags and build a different
   * binding class for each one. An id outside the range returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels follow the numeric ids, so 55 appears here between 54 and 56 even though its
    // constant is declared after 61.
    switch(internalId) {
      case  LAYOUT_FRAGMENTCHATHISTORY: {
        if ("layout/fragment_chat_history_0".equals(tag)) {
          return new FragmentChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEDEFAULTSCREEN: {
        if ("layout/fragment_choose_default_screen_0".equals(tag)) {
          return new FragmentChooseDefaultScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_default_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMIZEDASHBOARD: {
        if ("layout/fragment_customize_dashboard_0".equals(tag)) {
          return new FragmentCustomizeDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customize_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMOMODE: {
        if ("layout/fragment_demo_mode_0".equals(tag)) {
          return new FragmentDemoModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo_mode is invalid. Received: " + tag);
      }
      // Id 55 lands in this method because (55 - 1) / 50 = 1, regardless of where its constant is
      // declared.
      case  LAYOUT_FRAGMENTDEVSETTINGS: {
        if ("layout/fragment_dev_settings_0".equals(tag)) {
          return new FragmentDevSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEMAYBESETUP: {
        if ("layout/fragment_device_maybe_setup_0".equals(tag)) {
          return new FragmentDeviceMaybeSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_maybe_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEOFFLINE: {
        if ("layout/fragment_device_offline_0".equals(tag)) {
          return new FragmentDeviceOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESETTINGS: {
        if ("layout/fragment_device_settings_0".equals(tag)) {
          return new FragmentDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESETUPSTATUS: {
        if ("layout/fragment_device_setup_status_0".equals(tag)) {
          return new FragmentDeviceSetupStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_setup_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICETYPESELECTION: {
        if ("layout/fragment_device_type_selection_0".equals(tag)) {
          return new FragmentDeviceTypeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESPAGE: {
        if ("layout/fragment_devices_page_0".equals(tag)) {
          return new FragmentDevicesPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_devices_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANCONTROLLER: {
        if ("layout/fragment_fan_controller_0".equals(tag)) {
          return new FragmentFanControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fan_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGPTSETTINGS: {
        if ("layout/fragment_gpt_settings_0".equals(tag)) {
          return new FragmentGptSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gpt_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEACTIVITY: {
        if ("layout/fragment_home_activity_0".equals(tag)) {
          return new FragmentHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESCREEN: {
        if ("layout/fragment_home_screen_0".equals(tag)) {
          return new FragmentHomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEYPADCONTROLLER: {
        if ("layout/fragment_keypad_controller_0".equals(tag)) {
          return new FragmentKeypadControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keypad_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIGHTCONTROLLER: {
        if ("layout/fragment_light_controller_0".equals(tag)) {
          return new FragmentLightControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCKTOSCREEN: {
        if ("layout/fragment_lock_to_screen_0".equals(tag)) {
          return new FragmentLockToScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_to_screen is invalid. Received: " + tag);
      }
      // Two tags are valid for id 71. A view from the layout-car copy gets the car binding, a view
      // from the plain copy gets the plain binding, and any third tag throws. Each binding class
      // is built only for the tag of its own file.
      case  LAYOUT_FRAGMENTMAINDASHBOARDPAGE: {
        // The car tag is tried first. The two literals differ, so at most one can equal the tag,
        // and swapping these two checks would not change the result.
        if ("layout-car/fragment_main_dashboard_page_0".equals(tag)) {
          return new FragmentMainDashboardPageBindingCarImpl(component, view);
        }
        if ("layout/fragment_main_dashboard_page_0".equals(tag)) {
          return new FragmentMainDashboardPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_dashboard_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMICRODEVICENETWORKTYPE: {
        if ("layout/fragment_micro_device_network_type_0".equals(tag)) {
          return new FragmentMicroDeviceNetworkTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_micro_device_network_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMICROPLUGIN: {
        if ("layout/fragment_micro_plugin_0".equals(tag)) {
          return new FragmentMicroPluginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_micro_plugin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMICROPHONECONTROLLER: {
        if ("layout/fragment_microphone_controller_0".equals(tag)) {
          return new FragmentMicrophoneControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_microphone_controller is invalid. Received: " + tag);
      }
      // Id 75 works like id 71: two folders share one resource id, and the tag decides between the
      // car and plain binding classes.
      case  LAYOUT_FRAGMENTMUSICCONTROLLER: {
        if ("layout-car/fragment_music_controller_0".equals(tag)) {
          return new FragmentMusicControllerBindingCarImpl(component, view);
        }
        if ("layout/fragment_music_controller_0".equals(tag)) {
          return new FragmentMusicControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICFAVORITES: {
        if ("layout/fragment_music_favorites_0".equals(tag)) {
          return new FragmentMusicFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICSEARCH: {
        if ("layout/fragment_music_search_0".equals(tag)) {
          return new FragmentMusicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNANOAUDIOOUTPUT: {
        if ("layout/fragment_nano_audio_output_0".equals(tag)) {
          return new FragmentNanoAudioOutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nano_audio_output is invalid. Received: " + tag);
      }
      // Id 79 matches only the exact string layout/fragment_offline_0; the longer tag of
      // fragment_offline_controller goes to case 80 instead.
      case  LAYOUT_FRAGMENTOFFLINE: {
        if ("layout/fragment_offline_0".equals(tag)) {
          return new FragmentOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINECONTROLLER: {
        if ("layout/fragment_offline_controller_0".equals(tag)) {
          return new FragmentOfflineControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUP: {
        if ("layout/fragment_pop_up_0".equals(tag)) {
          return new FragmentPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTRICTSETTINGS: {
        if ("layout/fragment_restrict_settings_0".equals(tag)) {
          return new FragmentRestrictSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restrict_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMDASHBOARD: {
        if ("layout/fragment_room_dashboard_0".equals(tag)) {
          return new FragmentRoomDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMSELECTION: {
        if ("layout/fragment_room_selection_0".equals(tag)) {
          return new FragmentRoomSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMSPAGE: {
        if ("layout/fragment_rooms_page_0".equals(tag)) {
          return new FragmentRoomsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rooms_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCENESPAGE: {
        if ("layout/fragment_scenes_page_0".equals(tag)) {
          return new FragmentScenesPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenes_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEDACTIVITIES: {
        if ("layout/fragment_scheduled_activities_0".equals(tag)) {
          return new FragmentScheduledActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduled_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREEN: {
        if ("layout/fragment_screen_0".equals(tag)) {
          return new FragmentScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENSAVER: {
        if ("layout/fragment_screen_saver_0".equals(tag)) {
          return new FragmentScreenSaverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_saver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENSAVERSETTINGS: {
        if ("layout/fragment_screen_saver_settings_0".equals(tag)) {
          return new FragmentScreenSaverSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_saver_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTAREA: {
        if ("layout/fragment_select_area_0".equals(tag)) {
          return new FragmentSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSCENES: {
        if ("layout/fragment_select_scenes_0".equals(tag)) {
          return new FragmentSelectScenesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_scenes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSORS: {
        if ("layout/fragment_sensors_0".equals(tag)) {
          return new FragmentSensorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSMENU: {
        if ("layout/fragment_settings_menu_0".equals(tag)) {
          return new FragmentSettingsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUPCOREONEDEVICELIST: {
        if ("layout/fragment_setup_core_one_device_list_0".equals(tag)) {
          return new FragmentSetupCoreOneDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_core_one_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUPERROR: {
        if ("layout/fragment_setup_error_0".equals(tag)) {
          return new FragmentSetupErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUPMICROLIST: {
        if ("layout/fragment_setup_micro_list_0".equals(tag)) {
          return new FragmentSetupMicroListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_micro_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHADECONTROLLER: {
        if ("layout/fragment_shade_controller_0".equals(tag)) {
          return new FragmentShadeControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shade_controller is invalid. Received: " + tag);
      }
      // Id 100 is the last id this method serves: (100 - 1) / 50 = 1, while 101 gives 2.
      case  LAYOUT_FRAGMENTSPEECH: {
        if ("layout/fragment_speech_0".equals(tag)) {
          return new FragmentSpeechBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speech is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51 to 100 reaches here, and getDataBinder sends none, because every id in
    // that range has a case above.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, selected when (id - 1) / 50 = 2. Four of its ids, 108, 114,
   * 119 and 132, accept a plain tag or a layout-car tag and build a binding class for whichever
   * one matched. All other cases accept a single tag.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the lowest id routed here: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHCONTROLLER: {
        if ("layout/fragment_switch_controller_0".equals(tag)) {
          return new FragmentSwitchControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHERMOSTATCONTROLLER: {
        if ("layout/fragment_thermostat_controller_0".equals(tag)) {
          return new FragmentThermostatControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thermostat_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOUCHSCREENSETUPNAVIGATOR: {
        if ("layout/fragment_touchscreen_setup_navigator_0".equals(tag)) {
          return new FragmentTouchscreenSetupNavigatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_touchscreen_setup_navigator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDASHPAGE: {
        if ("layout/fragment_user_dash_page_0".equals(tag)) {
          return new FragmentUserDashPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_dash_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCONTROLLER: {
        if ("layout/fragment_video_controller_0".equals(tag)) {
          return new FragmentVideoControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSCREENLAYOUT: {
        if ("layout/full_screen_layout_0".equals(tag)) {
          return new FullScreenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_layout is invalid. Received: " + tag);
      }
      // full_video_controller, id 108, accepts the car tag or the plain tag, and each builds its
      // own binding class over the same view.
      case  LAYOUT_FULLVIDEOCONTROLLER: {
        if ("layout-car/full_video_controller_0".equals(tag)) {
          return new FullVideoControllerBindingCarImpl(component, view);
        }
        if ("layout/full_video_controller_0".equals(tag)) {
          return new FullVideoControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_video_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICSETTINGS: {
        if ("layout/generic_settings_0".equals(tag)) {
          return new GenericSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESCREENNAVIGATION: {
        if ("layout/home_screen_navigation_0".equals(tag)) {
          return new HomeScreenNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEACTIVITY: {
        if ("layout/item_home_activity_0".equals(tag)) {
          return new ItemHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOSHCHAT: {
        if ("layout/item_josh_chat_0".equals(tag)) {
          return new ItemJoshChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_josh_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTDIALOG: {
        if ("layout/item_list_dialog_0".equals(tag)) {
          return new ItemListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_dialog is invalid. Received: " + tag);
      }
      // The footer at id 114 checks its car tag before its plain one; the result is the same in
      // either order because the strings differ.
      case  LAYOUT_JOSHSCREENFOOTER: {
        if ("layout-car/josh_screen_footer_0".equals(tag)) {
          return new JoshScreenFooterBindingCarImpl(component, view);
        }
        if ("layout/josh_screen_footer_0".equals(tag)) {
          return new JoshScreenFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for josh_screen_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYPADBUTTONLAYOUT: {
        if ("layout/keypad_button_layout_0".equals(tag)) {
          return new KeypadButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keypad_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAVORITEITEM: {
        if ("layout/layout_favorite_item_0".equals(tag)) {
          return new LayoutFavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorite_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCENELISTITEM: {
        if ("layout/layout_scene_list_item_0".equals(tag)) {
          return new LayoutSceneListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scene_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      // For id 119 the plain tag is tested before the car tag, the reverse of ids 71 and 75. With
      // two distinct literals only one can match, so the order does not matter.
      case  LAYOUT_LOGINWELCOMEFRAGMENT: {
        if ("layout/login_welcome_fragment_0".equals(tag)) {
          return new LoginWelcomeFragmentBindingImpl(component, view);
        }
        if ("layout-car/login_welcome_fragment_0".equals(tag)) {
          return new LoginWelcomeFragmentBindingCarImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_welcome_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDASHCELL: {
        if ("layout/main_dash_cell_0".equals(tag)) {
          return new MainDashCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dash_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINROOMFLOORDETAIL: {
        if ("layout/main_room_floor_detail_0".equals(tag)) {
          return new MainRoomFloorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_room_floor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINROOMSTRUCTUREDETAIL: {
        if ("layout/main_room_structure_detail_0".equals(tag)) {
          return new MainRoomStructureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_room_structure_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MUSICSEARCHITEM: {
        if ("layout/music_search_item_0".equals(tag)) {
          return new MusicSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for music_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERFLOWVIEW: {
        if ("layout/overflow_view_0".equals(tag)) {
          return new OverflowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overflow_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWS: {
        if ("layout/popup_windows_0".equals(tag)) {
          return new PopupWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_windows is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTACTIVITY: {
        if ("layout/recent_activity_0".equals(tag)) {
          return new RecentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTECHANNELVIEW: {
        if ("layout/remote_channel_view_0".equals(tag)) {
          return new RemoteChannelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_channel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEVIDEOCONTROLLER: {
        if ("layout/remote_video_controller_0".equals(tag)) {
          return new RemoteVideoControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_video_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENCOREONESETUPSUCCESS: {
        if ("layout/screen_core_one_setup_success_0".equals(tag)) {
          return new ScreenCoreOneSetupSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_core_one_setup_success is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENCORESECONDARYSETUPSUCCESS: {
        if ("layout/screen_core_secondary_setup_success_0".equals(tag)) {
          return new ScreenCoreSecondarySetupSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_core_secondary_setup_success is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENMICROSETUPCOMPLETE: {
        if ("layout/screen_micro_setup_complete_0".equals(tag)) {
          return new ScreenMicroSetupCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_micro_setup_complete is invalid. Received: " + tag);
      }
      // servers_detail at id 132 returns the car binding for the layout-car tag and the plain
      // binding for the layout tag; no other tag is accepted.
      case  LAYOUT_SERVERSDETAIL: {
        if ("layout-car/servers_detail_0".equals(tag)) {
          return new ServersDetailBindingCarImpl(component, view);
        }
        if ("layout/servers_detail_0".equals(tag)) {
          return new ServersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for servers_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SETUPITEMLAYOUT: {
        if ("layout/setup_item_layout_0".equals(tag)) {
          return new SetupItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setup_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTTILELAYOUT: {
        if ("layout/smart_tile_layout_0".equals(tag)) {
          return new SmartTileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_tile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHCOMPONENT: {
        if ("layout/switch_component_0".equals(tag)) {
          return new SwitchComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_component is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSTEMSETUPANIMATIONLAYOUT: {
        if ("layout/system_setup_animation_layout_0".equals(tag)) {
          return new SystemSetupAnimationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_setup_animation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSTEMSETUPFLOW: {
        if ("layout/system_setup_flow_0".equals(tag)) {
          return new SystemSetupFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_setup_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSTEMSETUPLAYOUT: {
        if ("layout/system_setup_layout_0".equals(tag)) {
          return new SystemSetupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_setup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCONTROLLER: {
        if ("layout/toolbar_controller_0".equals(tag)) {
          return new ToolbarControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSCREENSAVERSELECTOR: {
        if ("layout/toolbar_screensaver_selector_0".equals(tag)) {
          return new ToolbarScreensaverSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_screensaver_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCHANNELBUTTONS: {
        if ("layout/video_channel_buttons_0".equals(tag)) {
          return new VideoChannelButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_channel_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOEMPTYBUTTONS: {
        if ("layout/video_empty_buttons_0".equals(tag)) {
          return new VideoEmptyButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_empty_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOMEDIACENTERBUTTONSPAGEONE: {
        if ("layout/video_media_center_buttons_page_one_0".equals(tag)) {
          return new VideoMediaCenterButtonsPageOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_media_center_buttons_page_one is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOMEDIACENTERBUTTONSPAGETWO: {
        if ("layout/video_media_center_buttons_page_two_0".equals(tag)) {
          return new VideoMediaCenterButtonsPageTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_media_center_buttons_page_two is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPANELVIEW: {
        if ("layout/video_panel_view_0".equals(tag)) {
          return new VideoPanelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_panel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSATCABLEBUTTONSPAGEONE: {
        if ("layout/video_sat_cable_buttons_page_one_0".equals(tag)) {
          return new VideoSatCableButtonsPageOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_sat_cable_buttons_page_one is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSTREAMINGBOXBUTTONSPAGEONE: {
        if ("layout/video_streaming_box_buttons_page_one_0".equals(tag)) {
          return new VideoStreamingBoxButtonsPageOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_streaming_box_buttons_page_one is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSTREAMINGBOXBUTTONSPAGETWO: {
        if ("layout/video_streaming_box_buttons_page_two_0".equals(tag)) {
          return new VideoStreamingBoxButtonsPageTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_streaming_box_buttons_page_two is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOUNSPECIFIEDBUTTONS: {
        if ("layout/video_unspecified_buttons_0".equals(tag)) {
          return new VideoUnspecifiedButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_unspecified_buttons is invalid. Received: " + tag);
      }
      // Id 150 is the highest id routed here. Id 151 gives (151 - 1) / 50 = 3 and moves to the
      // next method.
      case  LAYOUT_VIEWADDAREABUTTON: {
        if ("layout/view_add_area_button_0".equals(tag)) {
          return new ViewAddAreaButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_area_button is invalid. Received: " + tag);
      }
    }
    // Unreached for ids from getDataBinder, because all of 101 to 150 have cases, but required
    // after the switch for the method to compile.
    return null;
  }

  /**
   * Handles ids 151 to 216, which span two quotients of the dispatch formula: 151 to 200 give 3
   * and 201 to 216 give 4, and getDataBinder sends both here. Its three shared ids, 156, 168 and
   * 193, accept either a plain or a layout-car tag.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 is the first case here: (151 - 1) / 50 = 3.
      case  LAYOUT_VIEWADDSKIP: {
        if ("layout/view_add_skip_0".equals(tag)) {
          return new ViewAddSkipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_skip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALARMSYSTEMMODE: {
        if ("layout/view_alarmsystem_mode_0".equals(tag)) {
          return new ViewAlarmsystemModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alarmsystem_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAVGROUPEDITEM: {
        if ("layout/view_av_grouped_item_0".equals(tag)) {
          return new ViewAvGroupedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_av_grouped_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMDIVIDERBUTTON: {
        if ("layout/view_bottom_divider_button_0".equals(tag)) {
          return new ViewBottomDividerButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_divider_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMGROUPINGBUTTON: {
        if ("layout/view_bottom_grouping_button_0".equals(tag)) {
          return new ViewBottomGroupingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_grouping_button is invalid. Received: " + tag);
      }
      // Id 156 builds the car binding for the layout-car tag and the plain binding for the plain
      // tag of view_building_selection_header.
      case  LAYOUT_VIEWBUILDINGSELECTIONHEADER: {
        if ("layout-car/view_building_selection_header_0".equals(tag)) {
          return new ViewBuildingSelectionHeaderBindingCarImpl(component, view);
        }
        if ("layout/view_building_selection_header_0".equals(tag)) {
          return new ViewBuildingSelectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_building_selection_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDSTACK: {
        if ("layout/view_card_stack_0".equals(tag)) {
          return new ViewCardStackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_stack is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKBOXCATEGORY: {
        if ("layout/view_checkbox_category_0".equals(tag)) {
          return new ViewCheckboxCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkbox_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCINEMASOURCEBUTTON: {
        if ("layout/view_cinema_source_button_0".equals(tag)) {
          return new ViewCinemaSourceButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cinema_source_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEFAULTSCREENOPTION: {
        if ("layout/view_default_screen_option_0".equals(tag)) {
          return new ViewDefaultScreenOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_default_screen_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEVICECONTROLLERITEM: {
        if ("layout/view_device_controller_item_0".equals(tag)) {
          return new ViewDeviceControllerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_device_controller_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEVICESELECTOR: {
        if ("layout/view_device_selector_0".equals(tag)) {
          return new ViewDeviceSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_device_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEVICESETUP: {
        if ("layout/view_device_setup_0".equals(tag)) {
          return new ViewDeviceSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_device_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEVICETILE: {
        if ("layout/view_device_tile_0".equals(tag)) {
          return new ViewDeviceTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_device_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEVICETYPE: {
        if ("layout/view_device_type_0".equals(tag)) {
          return new ViewDeviceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_device_type is invalid. Received: " + tag);
      }
      // Case 166 precedes 167 here, in numeric order, although their constants are declared in
      // reverse. A switch matches labels by value, so either order works.
      case  LAYOUT_VIEWGROUPSELECTALL: {
        if ("layout/view_group_select_all_0".equals(tag)) {
          return new ViewGroupSelectAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_select_all is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPINGITEM: {
        if ("layout/view_grouping_item_0".equals(tag)) {
          return new ViewGroupingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grouping_item is invalid. Received: " + tag);
      }
      // view_hello_message at id 168 checks the plain tag first and the car tag second, and throws
      // if neither matches.
      case  LAYOUT_VIEWHELLOMESSAGE: {
        if ("layout/view_hello_message_0".equals(tag)) {
          return new ViewHelloMessageBindingImpl(component, view);
        }
        if ("layout-car/view_hello_message_0".equals(tag)) {
          return new ViewHelloMessageBindingCarImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hello_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGESLIDER: {
        if ("layout/view_image_slider_0".equals(tag)) {
          return new ViewImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJOSHDEVICETYPECONTAINER: {
        if ("layout/view_josh_device_type_container_0".equals(tag)) {
          return new ViewJoshDeviceTypeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_josh_device_type_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJOSHMIC: {
        if ("layout/view_josh_mic_0".equals(tag)) {
          return new ViewJoshMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_josh_mic is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJOSHMICROLISTITEM: {
        if ("layout/view_josh_micro_list_item_0".equals(tag)) {
          return new ViewJoshMicroListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_josh_micro_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJOSHTEXTENTRY: {
        if ("layout/view_josh_text_entry_0".equals(tag)) {
          return new ViewJoshTextEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_josh_text_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENUBUTTON: {
        if ("layout/view_menu_button_0".equals(tag)) {
          return new ViewMenuButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESTRICTDEVICE: {
        if ("layout/view_restrict_device_0".equals(tag)) {
          return new ViewRestrictDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_restrict_device is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOM: {
        if ("layout/view_room_0".equals(tag)) {
          return new ViewRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMAVDEVICES: {
        if ("layout/view_room_av_devices_0".equals(tag)) {
          return new ViewRoomAvDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_av_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMBREADCRUMB: {
        if ("layout/view_room_breadcrumb_0".equals(tag)) {
          return new ViewRoomBreadcrumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_breadcrumb is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMCONTROLLERAUDIO: {
        if ("layout/view_room_controller_audio_0".equals(tag)) {
          return new ViewRoomControllerAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_controller_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMCONTROLLERCAMERA: {
        if ("layout/view_room_controller_camera_0".equals(tag)) {
          return new ViewRoomControllerCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_controller_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMCONTROLLERGENERIC: {
        if ("layout/view_room_controller_generic_0".equals(tag)) {
          return new ViewRoomControllerGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_controller_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMCONTROLLERTHERMOSTAT: {
        if ("layout/view_room_controller_thermostat_0".equals(tag)) {
          return new ViewRoomControllerThermostatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_controller_thermostat is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMDEVICESCONTAINER: {
        if ("layout/view_room_devices_container_0".equals(tag)) {
          return new ViewRoomDevicesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_devices_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULEDACTIVITY: {
        if ("layout/view_scheduled_activity_0".equals(tag)) {
          return new ViewScheduledActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scheduled_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCREENSAVERITEM: {
        if ("layout/view_screensaver_item_0".equals(tag)) {
          return new ViewScreensaverItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_screensaver_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENSOR: {
        if ("layout/view_sensor_0".equals(tag)) {
          return new ViewSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sensor is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETUPPROGRESSBAR: {
        if ("layout/view_setup_progress_bar_0".equals(tag)) {
          return new ViewSetupProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setup_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTUB: {
        if ("layout/view_stub_0".equals(tag)) {
          return new ViewStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTILEOFFLINE: {
        if ("layout/view_tile_offline_0".equals(tag)) {
          return new ViewTileOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tile_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEODPAD: {
        if ("layout/view_video_dpad_0".equals(tag)) {
          return new ViewVideoDpadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_dpad is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOPOWERBAR: {
        if ("layout/view_video_power_bar_0".equals(tag)) {
          return new ViewVideoPowerBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_power_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOSOURCE: {
        if ("layout/view_video_source_0".equals(tag)) {
          return new ViewVideoSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_source is invalid. Received: " + tag);
      }
      // Id 193 is the last shared id. It takes the plain tag first, then the layout-car tag,
      // building a different binding class for each.
      case  LAYOUT_VIEWVIDEOSOURCEBAR: {
        if ("layout/view_video_source_bar_0".equals(tag)) {
          return new ViewVideoSourceBarBindingImpl(component, view);
        }
        if ("layout-car/view_video_source_bar_0".equals(tag)) {
          return new ViewVideoSourceBarBindingCarImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_source_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOSOURCETEXTBUTTON: {
        if ("layout/view_video_source_text_button_0".equals(tag)) {
          return new ViewVideoSourceTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_source_text_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VOLUMESLIDERITEM: {
        if ("layout/volume_slider_item_0".equals(tag)) {
          return new VolumeSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for volume_slider_item is invalid. Received: " + tag);
      }
      // Id 196: (196 - 1) / 50 = 3, the last id of the alphabetical run.
      case  LAYOUT_WARNING: {
        if ("layout/warning_0".equals(tag)) {
          return new WarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning is invalid. Received: " + tag);
      }
      // From id 197 the cases continue in put order rather than name order, and they all still
      // fall in this method.
      case  LAYOUT_DEVICELISTACTIVITY: {
        if ("layout/device_list_activity_0".equals(tag)) {
          return new DeviceListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICELISTDETAIL: {
        if ("layout/device_list_detail_0".equals(tag)) {
          return new DeviceListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEECHACTIVITY: {
        if ("layout/speech_activity_0".equals(tag)) {
          return new SpeechActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speech_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      // Id 201 is the first with (id - 1) / 50 = 4. It is handled here because case 4 in
      // getDataBinder shares this method with case 3.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDASHAI: {
        if ("layout/main_dash_ai_0".equals(tag)) {
          return new MainDashAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dash_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDASHAIFRAGMENT: {
        if ("layout/main_dash_ai_fragment_0".equals(tag)) {
          return new MainDashAiFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dash_ai_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDASHDEVICEDETAIL: {
        if ("layout/main_dash_device_detail_0".equals(tag)) {
          return new MainDashDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dash_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDASHFRAGMENT: {
        if ("layout/main_dash_fragment_0".equals(tag)) {
          return new MainDashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dash_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDASHPAGEFRAGMENT: {
        if ("layout/main_dash_page_fragment_0".equals(tag)) {
          return new MainDashPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dash_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDASHSCENEDETAIL: {
        if ("layout/main_dash_scene_detail_0".equals(tag)) {
          return new MainDashSceneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dash_scene_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDEVICEDETAIL: {
        if ("layout/main_device_detail_0".equals(tag)) {
          return new MainDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDEVICESFRAGMENT: {
        if ("layout/main_devices_fragment_0".equals(tag)) {
          return new MainDevicesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_devices_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDRAWERVIEW: {
        if ("layout/main_drawer_view_0".equals(tag)) {
          return new MainDrawerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_drawer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINROOMDETAIL: {
        if ("layout/main_room_detail_0".equals(tag)) {
          return new MainRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_room_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINROOMSFRAGMENT: {
        if ("layout/main_rooms_fragment_0".equals(tag)) {
          return new MainRoomsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_rooms_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSCENEDETAIL: {
        if ("layout/main_scene_detail_0".equals(tag)) {
          return new MainSceneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_scene_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSCENESFRAGMENT: {
        if ("layout/main_scenes_fragment_0".equals(tag)) {
          return new MainScenesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_scenes_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSERVERSDETAIL: {
        if ("layout/main_servers_detail_0".equals(tag)) {
          return new MainServersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_servers_detail is invalid. Received: " + tag);
      }
      // Id 216 is the highest id: (216 - 1) / 50 = 4, routed here through case 4.
      case  LAYOUT_MAINSERVERSVIEW: {
        if ("layout/main_servers_view_0".equals(tag)) {
          return new MainServersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_servers_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 216. Every id in that range has a case above, so
    // getDataBinder does not route such an id here.
    return null;
  }

  /**
   * Returns the binding for a single root view. The R.layout id is first converted to an internal
   * id; 0 means the layout is not mapped here, and null is returned. A mapped layout needs a
   * non-null tag, or a RuntimeException is thrown. The id then picks a switch method by (id - 1) /
   * 50. Example: fragment_splash has internal id 101, (101 - 1) / 50 = 2, so
   * internalGetViewDataBinding2 checks the tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no internal id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are dispatched. An unmapped layout skips the tag check entirely, so a
    // tagless view from such a layout gives null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the switch method, which compares it with each valid
      // tag string for that id.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch, so the switch methods only compare strings. A
      // tagged view from the wrong layout still reaches them and throws IllegalArgumentException
      // there instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in fifties: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give
      // 2, 151 to 200 give 3, and 201 to 216 give 4. Subtracting 1 first keeps 50, 100 and 150 in
      // the lower group. Without it, 50 / 50 = 1 would send id 50 to the second method, which has
      // no case for it and returns null.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50, for example 28 for device_finder_activity: (28 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, for example 75 for fragment_music_controller: (75 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, for example 132 for servers_detail: (132 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 196, LAYOUT_VIEWADDSKIP to LAYOUT_WARNING, then the layouts added after them up to
        // LAYOUT_MAINSERVERSVIEW (216).
        case 3:
        // Case 4 covers ids such as 216: (216 - 1) / 50 = 4. Without this label those ids would
        // match no case, skip every switch method and end at the null return.
        case 4: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles layouts bound over several root views, reading the tag from the first view only. After
   * the empty-or-null guard and the tag check, the dispatch switch below has no cases. Every call
   * therefore returns null, or throws when a mapped layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This computes the same fifty-id group as the single-view overload but lists no cases, so
      // control always continues to the return below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Returned for unmapped layouts and, through the empty switch, for every mapped layout whose
    // first view has a tag.
    return null;
  }

  /**
   * Converts a view tag such as layout/fragment_splash_0 back to its R.layout id through
   * InnerLayoutIdLookup. A null or unknown tag gives 0. The plain and layout-car tags of a shared
   * layout give the same id: both layout-car/servers_detail_0 and layout/servers_detail_0 return
   * R.layout.servers_detail.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. The first read of InnerLayoutIdLookup.sKeys
    // below initializes that nested class and runs its static block, so the map is filled only
    // when a non-null tag is first looked up.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table, which is why the result is held as
    // Integer rather than int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Ids 0 to 34 are mapped, and
   * SparseArray.get returns null for any other id, which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives _all. The other ids follow the alphabetical order of the property names, so 10
    // gives device and 34 gives volumeMode.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers for layouts and properties this class does not cover; here that is only
   * the base adapters mapper from androidx data binding. A new list and a new mapper are built on
   * each call, so a caller may change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is created on every call rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from bindable property id to property name. As a static nested class it is
   * initialized only when sKeys is first read, so the names are not built until
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * 35 entries, ids 0 through 34. The constructor argument is the starting capacity and equals
     * that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is _all, the name the data binding library uses for a change to every property at
      // once. The named properties start at 1.
      sKeys.put(0, "_all");
      // Names from 1 to 34 run in alphabetical order, from acceptBtnText at 1 to volumeMode at 34,
      // with case preserved in the returned strings.
      sKeys.put(1, "acceptBtnText");
      sKeys.put(2, "activeBubble");
      sKeys.put(3, "background");
      sKeys.put(4, "btnText");
      sKeys.put(5, "buttonImage");
      sKeys.put(6, "buttonLayout");
      sKeys.put(7, "buttonText");
      sKeys.put(8, "control");
      sKeys.put(9, "declineBtnText");
      // device (10) and deviceType (11) are separate ids with separate names; a lookup of one
      // never returns the other.
      sKeys.put(10, "device");
      sKeys.put(11, "deviceType");
      sKeys.put(12, "drawableEnd");
      sKeys.put(13, "drawableStart");
      sKeys.put(14, "fragment");
      sKeys.put(15, "gptEnabled");
      sKeys.put(16, "imageAfter");
      sKeys.put(17, "imageBefore");
      sKeys.put(18, "isDialog");
      sKeys.put(19, "isGrouped");
      sKeys.put(20, "isMaster");
      sKeys.put(21, "isTouchscreen");
      sKeys.put(22, "micEnabled");
      sKeys.put(23, "mode");
      sKeys.put(24, "parentView");
      sKeys.put(25, "progress");
      sKeys.put(26, "remote");
      sKeys.put(27, "restrictionSummary");
      sKeys.put(28, "restrictionTitle");
      sKeys.put(29, "screenSummary");
      sKeys.put(30, "screenTitle");
      sKeys.put(31, "setupProgress");
      sKeys.put(32, "textEnabled");
      sKeys.put(33, "thumb");
      // Id 34 is the highest. convertBrIdToString(35), or any larger or negative id, returns null.
      sKeys.put(34, "volumeMode");
    }
  }

  /**
   * Holds the reverse table, from tag string to R.layout id, used by getLayoutId. It has one entry
   * per tag, so a layout with a layout-car copy appears twice, once per folder, with the same
   * resource id as the value.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 225 puts below, 216 layouts plus 9 layout-car copies. The number passed is only
     * the starting capacity, and the HashMap resizes as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(205);

    static {
      // Keys are the exact tag strings the switch methods compare against. A tag accepted by a
      // case should also be listed here, or getLayoutId returns 0 for it.
      sKeys.put("layout/activity_app_0", R.layout.activity_app);
      sKeys.put("layout/activity_crash_0", R.layout.activity_crash);
      sKeys.put("layout/activity_system_setup_0", R.layout.activity_system_setup);
      sKeys.put("layout/add_area_0", R.layout.add_area);
      sKeys.put("layout/area_device_list_0", R.layout.area_device_list);
      sKeys.put("layout/area_item_layout_0", R.layout.area_item_layout);
      sKeys.put("layout/area_select_detail_0", R.layout.area_select_detail);
      sKeys.put("layout/art_mode_pop_up_0", R.layout.art_mode_pop_up);
      sKeys.put("layout/basic_navigation_bar_0", R.layout.basic_navigation_bar);
      sKeys.put("layout/button_dashboard_0", R.layout.button_dashboard);
      sKeys.put("layout/button_outline_large_0", R.layout.button_outline_large);
      sKeys.put("layout/button_outline_small_0", R.layout.button_outline_small);
      sKeys.put("layout/button_standard_0", R.layout.button_standard);
      sKeys.put("layout/channel_image_entry_0", R.layout.channel_image_entry);
      sKeys.put("layout/chat_history_popup_0", R.layout.chat_history_popup);
      sKeys.put("layout/cinema_remote_empty_buttons_0", R.layout.cinema_remote_empty_buttons);
      sKeys.put("layout/cinema_remote_media_center_buttons_page_one_0", R.layout.cinema_remote_media_center_buttons_page_one);
      sKeys.put("layout/cinema_remote_media_center_buttons_page_two_0", R.layout.cinema_remote_media_center_buttons_page_two);
      sKeys.put("layout/cinema_remote_sat_cable_buttons_page_one_0", R.layout.cinema_remote_sat_cable_buttons_page_one);
      sKeys.put("layout/cinema_remote_sat_cable_buttons_page_two_0", R.layout.cinema_remote_sat_cable_buttons_page_two);
      sKeys.put("layout/cinema_remote_streaming_box_buttons_page_one_0", R.layout.cinema_remote_streaming_box_buttons_page_one);
      sKeys.put("layout/cinema_remote_streaming_box_buttons_page_two_0", R.layout.cinema_remote_streaming_box_buttons_page_two);
      sKeys.put("layout/cinema_remote_unspecified_buttons_0", R.layout.cinema_remote_unspecified_buttons);
      sKeys.put("layout/cinema_remote_video_controller_0", R.layout.cinema_remote_video_controller);
      sKeys.put("layout/custom_device_settings_0", R.layout.custom_device_settings);
      sKeys.put("layout/dashboard_josh_input_0", R.layout.dashboard_josh_input);
      sKeys.put("layout/delete_setting_0", R.layout.delete_setting);
      // The device_finder tags map to their own R.layout ids; the binding class names chosen for
      // them in the switch do not affect this table.
      sKeys.put("layout/device_finder_activity_0", R.layout.device_finder_activity);
      sKeys.put("layout/device_finder_detail_0", R.layout.device_finder_detail);
      sKeys.put("layout/device_list_fragment_0", R.layout.device_list_fragment);
      sKeys.put("layout/device_page_entry_0", R.layout.device_page_entry);
      sKeys.put("layout/device_settings_navigation_0", R.layout.device_settings_navigation);
      sKeys.put("layout/dialog_alarmsystem_bypass_0", R.layout.dialog_alarmsystem_bypass);
      sKeys.put("layout/dialog_alarmsystem_modes_0", R.layout.dialog_alarmsystem_modes);
      sKeys.put("layout/dialog_av_grouping_0", R.layout.dialog_av_grouping);
      sKeys.put("layout/dialog_fullscreen_0", R.layout.dialog_fullscreen);
      sKeys.put("layout/dialog_room_controller_devices_0", R.layout.dialog_room_controller_devices);
      sKeys.put("layout/dialog_touchscreen_generic_0", R.layout.dialog_touchscreen_generic);
      sKeys.put("layout/dummy_layout_0", R.layout.dummy_layout);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/footer_audio_output_0", R.layout.footer_audio_output);
      sKeys.put("layout/footer_setup_complete_buttons_0", R.layout.footer_setup_complete_buttons);
      sKeys.put("layout/fragment_alarmsystem_controller_0", R.layout.fragment_alarmsystem_controller);
      sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_area_selector_0", R.layout.fragment_area_selector);
      sKeys.put("layout/fragment_av_grouping_0", R.layout.fragment_av_grouping);
      sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      sKeys.put("layout/fragment_building_selection_0", R.layout.fragment_building_selection);
      sKeys.put("layout/fragment_building_settings_0", R.layout.fragment_building_settings);
      sKeys.put("layout/fragment_camera_controller_0", R.layout.fragment_camera_controller);
      sKeys.put("layout/fragment_chat_history_0", R.layout.fragment_chat_history);
      sKeys.put("layout/fragment_choose_default_screen_0", R.layout.fragment_choose_default_screen);
      sKeys.put("layout/fragment_customize_dashboard_0", R.layout.fragment_customize_dashboard);
      sKeys.put("layout/fragment_demo_mode_0", R.layout.fragment_demo_mode);
      sKeys.put("layout/fragment_dev_settings_0", R.layout.fragment_dev_settings);
      sKeys.put("layout/fragment_device_maybe_setup_0", R.layout.fragment_device_maybe_setup);
      sKeys.put("layout/fragment_device_offline_0", R.layout.fragment_device_offline);
      sKeys.put("layout/fragment_device_settings_0", R.layout.fragment_device_settings);
      sKeys.put("layout/fragment_device_setup_status_0", R.layout.fragment_device_setup_status);
      sKeys.put("layout/fragment_device_type_selection_0", R.layout.fragment_device_type_selection);
      sKeys.put("layout/fragment_devices_page_0", R.layout.fragment_devices_page);
      sKeys.put("layout/fragment_fan_controller_0", R.layout.fragment_fan_controller);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_gpt_settings_0", R.layout.fragment_gpt_settings);
      sKeys.put("layout/fragment_home_activity_0", R.layout.fragment_home_activity);
      sKeys.put("layout/fragment_home_screen_0", R.layout.fragment_home_screen);
      sKeys.put("layout/fragment_keypad_controller_0", R.layout.fragment_keypad_controller);
      sKeys.put("layout/fragment_light_controller_0", R.layout.fragment_light_controller);
      sKeys.put("layout/fragment_loading_0", R.layout.fragment_loading);
      sKeys.put("layout/fragment_lock_to_screen_0", R.layout.fragment_lock_to_screen);
      // The car and plain tags of the main dashboard page share one value. The next put stores the
      // plain tag under a different key, so neither entry overwrites the other.
      sKeys.put("layout-car/fragment_main_dashboard_page_0", R.layout.fragment_main_dashboard_page);
      sKeys.put("layout/fragment_main_dashboard_page_0", R.layout.fragment_main_dashboard_page);
      sKeys.put("layout/fragment_micro_device_network_type_0", R.layout.fragment_micro_device_network_type);
      sKeys.put("layout/fragment_micro_plugin_0", R.layout.fragment_micro_plugin);
      sKeys.put("layout/fragment_microphone_controller_0", R.layout.fragment_microphone_controller);
      // Music controller: two keys, one value, as with every layout that has a layout-car copy.
      sKeys.put("layout-car/fragment_music_controller_0", R.layout.fragment_music_controller);
      sKeys.put("layout/fragment_music_controller_0", R.layout.fragment_music_controller);
      sKeys.put("layout/fragment_music_favorites_0", R.layout.fragment_music_favorites);
      sKeys.put("layout/fragment_music_search_0", R.layout.fragment_music_search);
      sKeys.put("layout/fragment_nano_audio_output_0", R.layout.fragment_nano_audio_output);
      sKeys.put("layout/fragment_offline_0", R.layout.fragment_offline);
      sKeys.put("layout/fragment_offline_controller_0", R.layout.fragment_offline_controller);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_pop_up_0", R.layout.fragment_pop_up);
      sKeys.put("layout/fragment_restrict_settings_0", R.layout.fragment_restrict_settings);
      sKeys.put("layout/fragment_room_dashboard_0", R.layout.fragment_room_dashboard);
      sKeys.put("layout/fragment_room_selection_0", R.layout.fragment_room_selection);
      sKeys.put("layout/fragment_rooms_page_0", R.layout.fragment_rooms_page);
      sKeys.put("layout/fragment_scenes_page_0", R.layout.fragment_scenes_page);
      sKeys.put("layout/fragment_scheduled_activities_0", R.layout.fragment_scheduled_activities);
      sKeys.put("layout/fragment_screen_0", R.layout.fragment_screen);
      sKeys.put("layout/fragment_screen_saver_0", R.layout.fragment_screen_saver);
      sKeys.put("layout/fragment_screen_saver_settings_0", R.layout.fragment_screen_saver_settings);
      sKeys.put("layout/fragment_select_area_0", R.layout.fragment_select_area);
      sKeys.put("layout/fragment_select_scenes_0", R.layout.fragment_select_scenes);
      sKeys.put("layout/fragment_sensors_0", R.layout.fragment_sensors);
      sKeys.put("layout/fragment_settings_menu_0", R.layout.fragment_settings_menu);
      sKeys.put("layout/fragment_setup_core_one_device_list_0", R.layout.fragment_setup_core_one_device_list);
      sKeys.put("layout/fragment_setup_error_0", R.layout.fragment_setup_error);
      sKeys.put("layout/fragment_setup_micro_list_0", R.layout.fragment_setup_micro_list);
      sKeys.put("layout/fragment_shade_controller_0", R.layout.fragment_shade_controller);
      sKeys.put("layout/fragment_speech_0", R.layout.fragment_speech);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_switch_controller_0", R.layout.fragment_switch_controller);
      sKeys.put("layout/fragment_thermostat_controller_0", R.layout.fragment_thermostat_controller);
      sKeys.put("layout/fragment_touchscreen_setup_navigator_0", R.layout.fragment_touchscreen_setup_navigator);
      sKeys.put("layout/fragment_user_dash_page_0", R.layout.fragment_user_dash_page);
      sKeys.put("layout/fragment_video_controller_0", R.layout.fragment_video_controller);
      sKeys.put("layout/full_screen_layout_0", R.layout.full_screen_layout);
      // Both full_video_controller tags resolve to R.layout.full_video_controller, although
      // getDataBinder builds a different binding class for each.
      sKeys.put("layout-car/full_video_controller_0", R.layout.full_video_controller);
      sKeys.put("layout/full_video_controller_0", R.layout.full_video_controller);
      sKeys.put("layout/generic_settings_0", R.layout.generic_settings);
      sKeys.put("layout/home_screen_navigation_0", R.layout.home_screen_navigation);
      sKeys.put("layout/item_home_activity_0", R.layout.item_home_activity);
      sKeys.put("layout/item_josh_chat_0", R.layout.item_josh_chat);
      sKeys.put("layout/item_list_dialog_0", R.layout.item_list_dialog);
      // The footer's car tag and plain tag both give R.layout.josh_screen_footer.
      sKeys.put("layout-car/josh_screen_footer_0", R.layout.josh_screen_footer);
      sKeys.put("layout/josh_screen_footer_0", R.layout.josh_screen_footer);
      sKeys.put("layout/keypad_button_layout_0", R.layout.keypad_button_layout);
      sKeys.put("layout/layout_favorite_item_0", R.layout.layout_favorite_item);
      sKeys.put("layout/layout_scene_list_item_0", R.layout.layout_scene_list_item);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/login_welcome_fragment_0", R.layout.login_welcome_fragment);
      // Here the car entry comes after the plain one; insertion order has no effect on HashMap
      // lookups.
      sKeys.put("layout-car/login_welcome_fragment_0", R.layout.login_welcome_fragment);
      sKeys.put("layout/main_dash_cell_0", R.layout.main_dash_cell);
      sKeys.put("layout/main_room_floor_detail_0", R.layout.main_room_floor_detail);
      sKeys.put("layout/main_room_structure_detail_0", R.layout.main_room_structure_detail);
      sKeys.put("layout/music_search_item_0", R.layout.music_search_item);
      sKeys.put("layout/overflow_view_0", R.layout.overflow_view);
      sKeys.put("layout/popup_windows_0", R.layout.popup_windows);
      sKeys.put("layout/recent_activity_0", R.layout.recent_activity);
      sKeys.put("layout/remote_channel_view_0", R.layout.remote_channel_view);
      sKeys.put("layout/remote_video_controller_0", R.layout.remote_video_controller);
      sKeys.put("layout/screen_core_one_setup_success_0", R.layout.screen_core_one_setup_success);
      sKeys.put("layout/screen_core_secondary_setup_success_0", R.layout.screen_core_secondary_setup_success);
      sKeys.put("layout/screen_micro_setup_complete_0", R.layout.screen_micro_setup_complete);
      // Both servers_detail tags resolve to one resource id, matching the single internal id 132
      // used for them.
      sKeys.put("layout-car/servers_detail_0", R.layout.servers_detail);
      sKeys.put("layout/servers_detail_0", R.layout.servers_detail);
      sKeys.put("layout/setup_item_layout_0", R.layout.setup_item_layout);
      sKeys.put("layout/smart_tile_layout_0", R.layout.smart_tile_layout);
      sKeys.put("layout/switch_component_0", R.layout.switch_component);
      sKeys.put("layout/system_setup_animation_layout_0", R.layout.system_setup_animation_layout);
      sKeys.put("layout/system_setup_flow_0", R.layout.system_setup_flow);
      sKeys.put("layout/system_setup_layout_0", R.layout.system_setup_layout);
      sKeys.put("layout/toolbar_controller_0", R.layout.toolbar_controller);
      sKeys.put("layout/toolbar_screensaver_selector_0", R.layout.toolbar_screensaver_selector);
      sKeys.put("layout/video_channel_buttons_0", R.layout.video_channel_buttons);
      sKeys.put("layout/video_empty_buttons_0", R.layout.video_empty_buttons);
      sKeys.put("layout/video_media_center_buttons_page_one_0", R.layout.video_media_center_buttons_page_one);
      sKeys.put("layout/video_media_center_buttons_page_two_0", R.layout.video_media_center_buttons_page_two);
      sKeys.put("layout/video_panel_view_0", R.layout.video_panel_view);
      sKeys.put("layout/video_sat_cable_buttons_page_one_0", R.layout.video_sat_cable_buttons_page_one);
      sKeys.put("layout/video_streaming_box_buttons_page_one_0", R.layout.video_streaming_box_buttons_page_one);
      sKeys.put("layout/video_streaming_box_buttons_page_two_0", R.layout.video_streaming_box_buttons_page_two);
      sKeys.put("layout/video_unspecified_buttons_0", R.layout.video_unspecified_buttons);
      sKeys.put("layout/view_add_area_button_0", R.layout.view_add_area_button);
      sKeys.put("layout/view_add_skip_0", R.layout.view_add_skip);
      sKeys.put("layout/view_alarmsystem_mode_0", R.layout.view_alarmsystem_mode);
      sKeys.put("layout/view_av_grouped_item_0", R.layout.view_av_grouped_item);
      sKeys.put("layout/view_bottom_divider_button_0", R.layout.view_bottom_divider_button);
      sKeys.put("layout/view_bottom_grouping_button_0", R.layout.view_bottom_grouping_button);
      // Building selection header: car and plain tags, one resource id.
      sKeys.put("layout-car/view_building_selection_header_0", R.layout.view_building_selection_header);
      sKeys.put("layout/view_building_selection_header_0", R.layout.view_building_selection_header);
      sKeys.put("layout/view_card_stack_0", R.layout.view_card_stack);
      sKeys.put("layout/view_checkbox_category_0", R.layout.view_checkbox_category);
      sKeys.put("layout/view_cinema_source_button_0", R.layout.view_cinema_source_button);
      sKeys.put("layout/view_default_screen_option_0", R.layout.view_default_screen_option);
      sKeys.put("layout/view_device_controller_item_0", R.layout.view_device_controller_item);
      sKeys.put("layout/view_device_selector_0", R.layout.view_device_selector);
      sKeys.put("layout/view_device_setup_0", R.layout.view_device_setup);
      sKeys.put("layout/view_device_tile_0", R.layout.view_device_tile);
      sKeys.put("layout/view_device_type_0", R.layout.view_device_type);
      sKeys.put("layout/view_group_select_all_0", R.layout.view_group_select_all);
      sKeys.put("layout/view_grouping_item_0", R.layout.view_grouping_item);
      sKeys.put("layout/view_hello_message_0", R.layout.view_hello_message);
      // view_hello_message lists its car key after its plain key, as its case in the switch also
      // tests them in that order.
      sKeys.put("layout-car/view_hello_message_0", R.layout.view_hello_message);
      sKeys.put("layout/view_image_slider_0", R.layout.view_image_slider);
      sKeys.put("layout/view_josh_device_type_container_0", R.layout.view_josh_device_type_container);
      sKeys.put("layout/view_josh_mic_0", R.layout.view_josh_mic);
      sKeys.put("layout/view_josh_micro_list_item_0", R.layout.view_josh_micro_list_item);
      sKeys.put("layout/view_josh_text_entry_0", R.layout.view_josh_text_entry);
      sKeys.put("layout/view_menu_button_0", R.layout.view_menu_button);
      sKeys.put("layout/view_restrict_device_0", R.layout.view_restrict_device);
      sKeys.put("layout/view_room_0", R.layout.view_room);
      sKeys.put("layout/view_room_av_devices_0", R.layout.view_room_av_devices);
      sKeys.put("layout/view_room_breadcrumb_0", R.layout.view_room_breadcrumb);
      sKeys.put("layout/view_room_controller_audio_0", R.layout.view_room_controller_audio);
      sKeys.put("layout/view_room_controller_camera_0", R.layout.view_room_controller_camera);
      sKeys.put("layout/view_room_controller_generic_0", R.layout.view_room_controller_generic);
      sKeys.put("layout/view_room_controller_thermostat_0", R.layout.view_room_controller_thermostat);
      sKeys.put("layout/view_room_devices_container_0", R.layout.view_room_devices_container);
      sKeys.put("layout/view_scheduled_activity_0", R.layout.view_scheduled_activity);
      sKeys.put("layout/view_screensaver_item_0", R.layout.view_screensaver_item);
      sKeys.put("layout/view_sensor_0", R.layout.view_sensor);
      sKeys.put("layout/view_setup_progress_bar_0", R.layout.view_setup_progress_bar);
      sKeys.put("layout/view_stub_0", R.layout.view_stub);
      sKeys.put("layout/view_tile_offline_0", R.layout.view_tile_offline);
      sKeys.put("layout/view_video_dpad_0", R.layout.view_video_dpad);
      sKeys.put("layout/view_video_power_bar_0", R.layout.view_video_power_bar);
      sKeys.put("layout/view_video_source_0", R.layout.view_video_source);
      sKeys.put("layout/view_video_source_bar_0", R.layout.view_video_source_bar);
      // This is the ninth and last layout-car key; the other eight are listed in the same way next
      // to their plain keys.
      sKeys.put("layout-car/view_video_source_bar_0", R.layout.view_video_source_bar);
      sKeys.put("layout/view_video_source_text_button_0", R.layout.view_video_source_text_button);
      sKeys.put("layout/volume_slider_item_0", R.layout.volume_slider_item);
      // warning_0 is the tag for internal id 196; the entries after it match ids 197 to 216.
      sKeys.put("layout/warning_0", R.layout.warning);
      sKeys.put("layout/device_list_activity_0", R.layout.device_list_activity);
      sKeys.put("layout/device_list_detail_0", R.layout.device_list_detail);
      sKeys.put("layout/speech_activity_0", R.layout.speech_activity);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_dash_ai_0", R.layout.main_dash_ai);
      sKeys.put("layout/main_dash_ai_fragment_0", R.layout.main_dash_ai_fragment);
      sKeys.put("layout/main_dash_device_detail_0", R.layout.main_dash_device_detail);
      sKeys.put("layout/main_dash_fragment_0", R.layout.main_dash_fragment);
      sKeys.put("layout/main_dash_page_fragment_0", R.layout.main_dash_page_fragment);
      sKeys.put("layout/main_dash_scene_detail_0", R.layout.main_dash_scene_detail);
      sKeys.put("layout/main_device_detail_0", R.layout.main_device_detail);
      sKeys.put("layout/main_devices_fragment_0", R.layout.main_devices_fragment);
      sKeys.put("layout/main_drawer_view_0", R.layout.main_drawer_view);
      sKeys.put("layout/main_room_detail_0", R.layout.main_room_detail);
      sKeys.put("layout/main_rooms_fragment_0", R.layout.main_rooms_fragment);
      sKeys.put("layout/main_scene_detail_0", R.layout.main_scene_detail);
      sKeys.put("layout/main_scenes_fragment_0", R.layout.main_scenes_fragment);
      sKeys.put("layout/main_servers_detail_0", R.layout.main_servers_detail);
      // Last entry. A new layout needs a tag here as well as a constant, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case, or getLayoutId and getDataBinder will disagree about
      // it.
      sKeys.put("layout/main_servers_view_0", R.layout.main_servers_view);
    }
  }
}
