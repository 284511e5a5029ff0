/*
 * Counts how many SMS parts a message needs, and turns numeric and text status codes from the SMS
 * server into outcomes and localized strings. SMSLength removes carriage returns from the length,
 * picks English or Persian segment sizes through isProbablyPersian, and records in the static
 * MaxLenError flag whether the ten-part ceiling was passed. CheckStatus parses a server code,
 * resolves it with ServerStatus.fromInteger, and shows a dialog for the codes that have one.
 * SMSLength's over-limit branch and CheckStatus both read the static context, which only the
 * constructor assigns, so an instance must be built before either is used. ServerStatus.get reads
 * MyActivity.currentActivity instead.
 */
package com.valdavio.utils;

import android.content.Context;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.component.LockUserDialog;
import com.valdavio.component.ServerStatusDialog;

import java.util.Locale;

public class SMSTools {
    /**
     * Shared by every caller. SMSLength sets it to true when a message passes the ten-part ceiling
     * and to false for any other non-empty message; the empty-message early return leaves it as it
     * was.
     */
    public static Boolean MaxLenError = false;
    /**
     * Static, so each new SMSTools replaces the context used by all instances and by the static
     * SMSLength.
     */
    public static Context context;

    /**
     * Stores the given context in the static field. Until some instance is built, context stays
     * null and SMSLength's over-limit return would throw NullPointerException.
     */
    public SMSTools(Context c) {
        context = c;
    }

    /**
     * Returns the part count as a string, or the max-length error text once the message passes ten
     * long parts. A null message throws NullPointerException at the equals call.
     */
    public static String SMSLength(String message) {
        // Ceiling on parts. With the long sizes below, it caps English at 1520 characters and
        // Persian at 660.
        int maxMessageCount = 10;
        if (message.equals(""))
            return "0";
        // Only '\r' is subtracted, so a "\r\n" line break counts as one character: "a\r\nb" has
        // length 4 and is measured as 3.
        int enterCount = processEnter(message);
        int _length = message.length();
        _length = _length - enterCount;

        int _englishLenght = GetEnglishLength();
        int _persianLength = GetPersianLength();
        int _longEnglishLength = GetLongEnglishLength();
        int _longPersianLength = GetLongPersianLength();

        // The default of one part holds whenever the length fits a single segment, for example 160
        // English or 70 Persian characters.
        int _result = 1;
        // A single character in the Persian range switches the whole message to the Persian sizes.
        Boolean isEnMessage = !isProbablyPersian(message);

        int maxLenEn = maxMessageCount * _longEnglishLength;
        int maxLenFa = maxMessageCount * _longPersianLength;

        if (isEnMessage) {
            // Once the length passes the single-segment size of 160, the count switches to long
            // segments of 152 characters, so 161 characters already need two parts.
            if (_length > _englishLenght)
                if (_length > maxLenEn) {
                    _result = maxMessageCount;
                } else {
                    // Ceiling division of the length by 152. For 200 characters, 200 / 152 = 1
                    // with remainder 48, giving 2 parts; 304 divides exactly into 2.
                    if (_length % _longEnglishLength == 0) {
                        _result = _length / _longEnglishLength;
                    } else {
                        _result = (_length / _longEnglishLength) + 1;
                    }
                }
        }
        // Persian uses a 70-character single segment and 66-character long segments. For 140
        // characters, 140 / 66 = 2 with remainder 8, giving 3 parts.
        if (!isEnMessage)
            if (_length > _persianLength)
                if (_length > maxLenFa) {
                    _result = maxMessageCount;
                } else {
                    if (_length % _longPersianLength == 0) {
                        _result = _length / _longPersianLength;
                    } else {
                        _result = (_length / _longPersianLength) + 1;
                    }
                }
        // The limit comes from the same script test, so 1521 English or 661 Persian characters
        // return the error text and set MaxLenError.
        if (_length > (isEnMessage ? maxLenEn : maxLenFa)) {
            MaxLenError = true;
            // The only place SMSLength reads the static context, so it depends on the constructor
            // having run.
            return context.getString(R.string.max_len_message_error);
        }
        MaxLenError = false;
        // The count is converted to a decimal string so callers receive the same type as the error
        // branch.
        return _result + "";
    }

    /**
     * Single-segment capacities (160, 70) and long-segment capacities (152, 66) come from these
     * four getters. SMSLength compares the length against the first pair and divides by the
     * second.
     */
    static int GetEnglishLength() {
        return 160;
    }

    static int GetPersianLength() {
        return 70;
    }

    /**
     * Scans by char index with codePointAt and returns true at the first code point in
     * U+0600–U+06E0, the bulk of the Arabic Unicode block that Persian letters use. An empty
     * string, or one with no such character, returns false.
     */
    public static boolean isProbablyPersian(String input) {
        if (!input.equals("")) {
            for (int i = 0; i < input.length(); i++) {
                int currentChar = input.codePointAt(i);
                if (currentChar >= 0x0600 && currentChar <= 0x06E0)
                    return true;
            }
        }
        return false;
    }

    /**
     * Counts carriage returns only; newlines and other control characters stay in the length.
     */
    static int processEnter(String input) {
        int counter = 0;//to hold the counter value
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == '\r') {
                counter++;
            }
        }
        return counter;
    }

    static int GetLongEnglishLength() {
        return 152;
    }

    static int GetLongPersianLength() {
        return 66;
    }

    /**
     * Returns true when the code means success or is not a known status, and false otherwise. For
     * nine statuses it shows a dialog first.
     */
    public boolean CheckStatus(String StatusID) {
        // Starting from the success value means a non-numeric or null StatusID counts as success.
        // Its NumberFormatException is swallowed below and the default stays in place.
        int Status = ServerStatus.Successful.getValue();
        try {
            Status = Integer.parseInt(StatusID);
        } catch (Exception e) {
        }
        if (Status == ServerStatus.Successful.getValue()) {
            return true;
        } else if (ServerStatus.fromInteger(Status) == ServerStatus.ServerIsDisable) {
            // These dialogs are built with the static context from the constructor.
            new ServerStatusDialog(context, R.string.status_ServerIsDisable).show();
            return false;
        } else if (ServerStatus.fromInteger(Status) == ServerStatus.UserInvalid) {
            new ServerStatusDialog(context, R.string.status_UserInvalid).show();
            return false;
        } else if (ServerStatus.fromInteger(Status) == ServerStatus.ServerNotResponse) {
            new ServerStatusDialog(context, R.string.status_ServerNotResponse).show();
            return false;
        } else if (ServerStatus.fromInteger(Status) == ServerStatus.ServerNotResponseNow) {
            // Code 404 reuses the same message as 403.
            new ServerStatusDialog(context, R.string.status_ServerNotResponse).show();
            return false;
        } else if (ServerStatus.fromInteger(Status) == ServerStatus.SMSCreditError) {
            new ServerStatusDialog(context, R.string.status_SMSCreditError).show();
            return false;
        } else if (ServerStatus.fromInteger(Status) == ServerStatus.ServiceNotAvailable) {
            new ServerStatusDialog(context, R.string.status_ServiceNotAvailable).show();
            return false;
        } else if (ServerStatus.fromInteger(Status) == ServerStatus.YourUserIsInActive) {
            // An inactive user gets the lock dialog instead of a status message.
            new LockUserDialog(context).show();
            return false;
        } else if (ServerStatus.fromInteger(Status) == ServerStatus.GroupEnTitleNotValid) {
            new ServerStatusDialog(context, R.string.status_GroupEnTitleNotValid).show();
            return false;
        } else if (ServerStatus.fromInteger(Status) == ServerStatus.InThisTimeServerCannotRespond) {
            new ServerStatusDialog(context, R.string.status_InThisTimeServerCannotRespond).show();
            return false;
        } else {
            // every other known status fails silently; unknown codes pass
            return ServerStatus.fromInteger(Status) == null;
        }
    }

    /**
     * Each constant carries the numeric code the server sends. The ids are not contiguous, so
     * lookups go through fromInteger rather than ordinal().
     */
    public enum ServerStatus {
        MessageIDIsInvalid
        (0),
        PendingStatus
                (1),
        DeliveredToPhone
                (2),
        FailedToPhone
                (3),
        DeliveredToServiceCenter
                (4),
        FailedToServiceCenter
                (5),
        InDisableList
                (6),
        InSendQueue
                (7),
        Sending
                (8),
        LowCredit
                (9),
        NotSent
                (10),
        WaitingForAccept
                (11),
        CancelOrFilter
                (12),
        Successful
                (50),
        UserNameOrPasswordIsWrong
                (51),
        UserNameOrPasswordIsEmpty
                (52),
        RecipientNumberLengthIsMoreThanUsual
                (53),
        RecipientNumberIsEmpty
                (54),
        RecipientNumberIsNull
                (55),
        MessageIDLengthIsMoreThanUsual
                (56),
        MessageIDIsEmpty
                (57),
        MessageIDIsNull
                (58),
        MessageBodyIsEmpty
                (59),
        InThisTimeServerCannotRespond
                (60),
        SpecialNumberIsInvalid
                (61),
        SpecialNumberIsEmpty
                (62),
        ThisIPIsInvalid
                (63),
        WSIDIsWrong
                (64),
        NumberOfMessageIsWrong
                (65),
        CheckingMessageIDLengthIsNotEqualWithRecipientNumberLength
                (66),
        CheckingMessageIDLengthIsMoreThanUsual
                (67),
        CheckingMessageIDIsEmpty
                (68),
        CheckingMessageIDIsNull
                (69),
        YourUserIsInActive
                (70),
        DomainIsInvalid
                (71),
        TimeIsWrong
                (72),
        DateIsWrong
                (73),
        NumberGroupIDLengthIsMoreThanUsual
                (74),
        NumberGroupIDIsEmpty
                (75),
        NumberGroupIDIsNull
                (76),
        YouAreNotWebServiceUser
                (77),
        YouAreNotSMSPanelUser
                (78),
        PersonNameLengthIsNotEqualWithPersonNumberLength
                (79),
        ServiceIsInActive
                (80),
        PersonNumberLengthIsMoreThanUsual
                (81),
        PersonNumberIsEmpty
                (82),
        PersonNumberIsNull
                (83),
        NumberGroupIDIsInvalid
                (84),
        RecipientNumberFormatIsWrong
                (201),
        RecipientNumberOperatorIsInvalid
                (202),
        YouCanNotSendThisBecauseYourCreditIsNotEnough
                (203),
        CheckingMessageIDIsNotValid
                (204),
        PersonNumberFormatIsWrong
                (205),
        PersonNumberOperatorIsInvalid
                (206),
        GroupEnTitleNotValid
                (207),
        TemporaryDisable
                (666),
        IPIsBanned
                (777),
        ServerIsDisable(401),
        UserInvalid(402),
        ServerNotResponse(403),
        ServerNotResponseNow(404),
        SMSCreditError(405),
        ServiceNotAvailable(406);
        /**
         * The server code for this constant, exposed by getValue.
         */
        private final int id;

        ServerStatus(int id) {
            this.id = id;
        }

        /**
         * The switch must list every constant by its id. A code with no case returns null, which
         * CheckStatus treats as passing, so each new constant needs a matching case here.
         */
        public static ServerStatus fromInteger(int x) {
            switch (x) {
                case 0:
                    return MessageIDIsInvalid;
                case 1:
                    return PendingStatus;
                case 2:
                    return DeliveredToPhone;
                case 3:
                    return FailedToPhone;
                case 4:
                    return DeliveredToServiceCenter;
                case 5:
                    return FailedToServiceCenter;
                case 6:
                    return InDisableList;
                case 7:
                    return InSendQueue;
                case 8:
                    return Sending;
                case 9:
                    return LowCredit;
                case 10:
                    return NotSent;
                case 11:
                    return WaitingForAccept;
                case 12:
                    return CancelOrFilter;
                case 50:
                    return Successful;
                case 51:
                    return UserNameOrPasswordIsWrong;
                case 52:
                    return UserNameOrPasswordIsEmpty;
                case 53:
                    return RecipientNumberLengthIsMoreThanUsual;
                case 54:
                    return RecipientNumberIsEmpty;
                case 55:
                    return RecipientNumberIsNull;
                case 56:
                    return MessageIDLengthIsMoreThanUsual;
                case 57:
                    return MessageIDIsEmpty;
                case 58:
                    return MessageIDIsNull;
                case 59:
                    return MessageBodyIsEmpty;
                case 60:
                    return InThisTimeServerCannotRespond;
                case 61:
                    return SpecialNumberIsInvalid;
                case 62:
                    return SpecialNumberIsEmpty;
                case 63:
                    return ThisIPIsInvalid;
                case 64:
                    return WSIDIsWrong;
                case 65:
                    return NumberOfMessageIsWrong;
                case 66:
                    return CheckingMessageIDLengthIsNotEqualWithRecipientNumberLength;
                case 67:
                    return CheckingMessageIDLengthIsMoreThanUsual;
                case 68:
                    return CheckingMessageIDIsEmpty;
                case 69:
                    return CheckingMessageIDIsNull;
                case 70:
                    return YourUserIsInActive;
                case 71:
                    return DomainIsInvalid;
                case 72:
                    return TimeIsWrong;
                case 73:
                    return DateIsWrong;
                case 74:
                    return NumberGroupIDLengthIsMoreThanUsual;
                case 75:
                    return NumberGroupIDIsEmpty;
                case 76:
                    return NumberGroupIDIsNull;
                case 77:
                    return YouAreNotWebServiceUser;
                case 78:
                    return YouAreNotSMSPanelUser;
                case 79:
                    return PersonNameLengthIsNotEqualWithPersonNumberLength;
                case 80:
                    return ServiceIsInActive;
                case 81:
                    return PersonNumberLengthIsMoreThanUsual;
                case 82:
                    return PersonNumberIsEmpty;
                case 83:
                    return PersonNumberIsNull;
                case 84:
                    return NumberGroupIDIsInvalid;
                case 201:
                    return RecipientNumberFormatIsWrong;
                case 202:
                    return RecipientNumberOperatorIsInvalid;
                case 203:
                    return YouCanNotSendThisBecauseYourCreditIsNotEnough;
                case 204:
                    return CheckingMessageIDIsNotValid;
                case 205:
                    return PersonNumberFormatIsWrong;
                case 206:
                    return PersonNumberOperatorIsInvalid;
                case 207:
                    return GroupEnTitleNotValid;
                case 666:
                    return TemporaryDisable;
                case 777:
                    return IPIsBanned;
                case 401:
                    return ServerIsDisable;
                case 402:
                    return UserInvalid;
                case 403:
                    return ServerNotResponse;
                case 404:
                    return ServerNotResponseNow;
                case 405:
                    return SMSCreditError;
                case 406:
                    return ServiceNotAvailable;
                default:
                    return null;
            }
        }

        public int getValue() {
            return id;
        }

        /**
         * Maps delivery codes 0–10 and 50 to localized text. Every other code returns an empty
         * string, including 11, 12 and the error codes. It reads MyActivity.currentActivity, which
         * must already be set.
         */
        public static String get(int sendStatus) {
            switch (sendStatus) {
                case 0:
                    return MyActivity.currentActivity.getString(R.string.status_result_message_id_isinvalid);
                case 1:
                    return MyActivity.currentActivity.getString(R.string.status_result_pending_status);
                case 2:
                    return MyActivity.currentActivity.getString(R.string.status_result_delivered_to_phone);
                case 3:
                    return MyActivity.currentActivity.getString(R.string.status_result_failed_to_phone);
                case 4:
                    return MyActivity.currentActivity.getString(R.string.status_result_delivered_to_service_center);
                case 5:
                    return MyActivity.currentActivity.getString(R.string.status_result_failed_to_service_center);
                case 6:
                    return MyActivity.currentActivity.getString(R.string.status_result_in_disable_list);
                case 7:
                    return MyActivity.currentActivity.getString(R.string.status_result_in_send_queue);
                case 8:
                    return MyActivity.currentActivity.getString(R.string.status_result_sending);
                case 9:
                    return MyActivity.currentActivity.getString(R.string.status_result_low_credit);
                case 10:
                    return MyActivity.currentActivity.getString(R.string.status_result_not_sent);
                case 50:
                    return MyActivity.currentActivity.getString(R.string.status_result_successful);
            }
            return "";
        }

        /**
         * Matches group send states case-insensitively, so "Sent" and "SENT" both give the sent
         * text. Lowercasing with Locale.ENGLISH keeps the result independent of the device locale,
         * where a rule such as Turkish dotted i would otherwise change it. A null argument throws
         * NullPointerException.
         */
        public static String get(String sendStatus) {
            if (sendStatus.toLowerCase(Locale.ENGLISH).equals("sent"))
                return MyActivity.currentActivity.getString(R.string.status_result_group_sent);
            else if (sendStatus.toLowerCase(Locale.ENGLISH).equals("cancelbyadmin"))
                return MyActivity.currentActivity.getString(R.string.status_result_group_cancel_by_admin);
            else if (sendStatus.toLowerCase(Locale.ENGLISH).equals("cancelbyuser"))
                return MyActivity.currentActivity.getString(R.string.status_result_group_cancel_by_user);
            else if (sendStatus.toLowerCase(Locale.ENGLISH).equals("deletebyadmin"))
                return MyActivity.currentActivity.getString(R.string.status_result_group_delete_by_admin);
            else if (sendStatus.toLowerCase(Locale.ENGLISH).equals("deletebyuser"))
                return MyActivity.currentActivity.getString(R.string.status_result_group_delete_by_user);
            else if (sendStatus.toLowerCase(Locale.ENGLISH).equals("error"))
                return MyActivity.currentActivity.getString(R.string.status_result_group_error);
            else if (sendStatus.toLowerCase(Locale.ENGLISH).equals("insert"))
                return MyActivity.currentActivity.getString(R.string.status_result_group_insert);
            // Unrecognized states give an empty string rather than null.
            return "";
        }
    }
}
