/*
 * Assigns a fixed int id to every variable name used in data-binding expressions, so bindings and
 * change notifications can refer to a property by number rather than by name. Ids 1 to 44 follow
 * the names in alphabetical order. The later block, 45 to 50, is alphabetical within itself.
 */
package com.sytebex.topview;

/**
 * Databinding
 **/
public class BR {
    /**
     * Id 0 is the data binding library's value for reporting that all properties changed, so no
     * variable may use it.
     */
    public static final int _all = 0;
    public static final int adultsAndKidsText = 1;
    public static final int args = 2;
    public static final int arguments = 3;
    public static final int blinkMode = 4;
    public static final int buttonType = 5;
    public static final int canCancel = 6;
    public static final int canConfirmReservation = 7;
    public static final int canMakeReservation = 8;
    public static final int canReschedule = 9;
    public static final int checked = 10;
    public static final int currentTicketPosition = 11;
    public static final int date = 12;
    public static final int dateAndTimeMode = 13;
    public static final int hasConflicts = 14;
    public static final int hasOrders = 15;
    public static final int imageFileExists = 16;
    public static final int index = 17;
    public static final int isChecked = 18;
    public static final int isFirstItem = 19;
    public static final int isGroupOrder = 20;
    public static final int isGroupReservation = 21;
    public static final int isInEditMode = 22;
    public static final int isRead = 23;
    public static final int isRescheduleVisible = 24;
    public static final int loadingTimeslots = 25;
    public static final int model = 26;
    public static final int noInternetConnection = 27;
    public static final int noTimeSlots = 28;
    public static final int notificationType = 29;
    public static final int orderItem = 30;
    public static final int orderNumber = 31;
    public static final int position = 32;
    public static final int ruleError = 33;
    public static final int ruleErrorText = 34;
    public static final int selectAllMode = 35;
    public static final int showFetchingExternalTicketsContainer = 36;
    public static final int showRuleError = 37;
    public static final int subtitle = 38;
    public static final int text = 39;
    public static final int ticket = 40;
    public static final int totalGuests = 41;
    public static final int tour = 42;
    /**
     * viewModel and viewmodel get separate ids because Java names are case-sensitive. A layout's
     * variable must use the exact spelling to bind to the intended one.
     */
    public static final int viewModel = 43;
    public static final int viewmodel = 44;
    /**
     * The older-version screens' variables follow in the same order after 44, so that no id
     * above moves.
     */
    public static final int isConnected = 45;
    public static final int onClickListener = 46;
    public static final int progressIndicationViewModel = 47;
    public static final int shouldDisplayExpirationNotice = 48;
    public static final int totalItems = 49;
    /**
     * Ids are compared as numbers, so a new variable must take a value not already in use; 51 is
     * the next free one here.
     */
    public static final int view = 50;
}
