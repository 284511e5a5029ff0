/*
 * Stand-in for the SMS web service (SoapMobileApp.asmx): its state and operations, for running and
 * testing the app here, where the real service can't be had. Written from what the app's client
 * classes (com.valdavio.services) send and what their callers do with each reply. State lives in
 * memory, seeded from sms-service-seed.json; every reply is computed from that state.
 * SmsStubServer is the HTTP/SOAP side.
 */
package com.valdavio.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SmsService {

	// ---- state (seed file shape; public so tests can read what the service recorded) ----

	public static class Seed {
		public Notice PublicNotice;
		public Map<String, String> MobileConfig;
		public List<SpecialG> SpecialGroups = new ArrayList<>();
		public Account NewAccount;
		public List<Account> Accounts = new ArrayList<>();
	}

	public static class Account {
		public int ID, WSID, ParentID, Gender, IsVerified;
		public String UserName, Password, FullName, MobileNumber, Email, NationalCode;
		public boolean Lock, LockByAdmin, LockChildByAdmin, Disabled;
		public String LockDetail = "", LockByAdminDetail = "";
		public List<String> Domains = new ArrayList<>();
		public int Credit;
		public List<String> Numbers = new ArrayList<>();
		public Permissions Permissions = new Permissions();
		public Notice Notice;
		public List<Group> Groups = new ArrayList<>();
		public List<InboxMessage> Inbox = new ArrayList<>();
	}

	public static class Permissions {
		public boolean GroupSend, SingleSend, Scheduled, Recharge, SpecialGroupSend;
	}

	public static class Notice {
		public String Text = "", Date, Disc = "";
	}

	public static class Group {
		public int ID, Rank;
		public String Title, EnName;
		public List<Member> Members = new ArrayList<>();
	}

	public static class Member {
		public String Number, Name;
	}

	public static class InboxMessage {
		public long InboxID;
		public String SenderNumber, SpecialNumber, MessageBody, ReceiveDate;
		public boolean Read;
	}

	/** Special-group tree: G -> M -> SP, numbers on the SP level. */
	public static class SpecialG {
		public int GID;
		public String GName;
		public List<SpecialM> M = new ArrayList<>();
	}

	public static class SpecialM {
		public int MID;
		public String MName;
		public List<SpecialSP> SP = new ArrayList<>();
	}

	public static class SpecialSP {
		public int SPID;
		public String SPName;
		public List<String> Numbers = new ArrayList<>();
	}

	/** One send request (single, group or special group); RemoteID names it. */
	public static class Send {
		public long RemoteID;
		public int WSID;
		public String Op, Message, SpecialNumber;
		public boolean Flash, NotRepeat, Removed;
		/** null = sent at once. */
		public LocalDateTime At;
		public int Parts, Encoding, Cost, CreditBefore, CreditAfter;
		public List<Recipient> Recipients = new ArrayList<>();

		/** "pending" until At, then "sent"; "deleted" once removed. */
		public String state() {
			if (Removed) return "deleted";
			return At != null && LocalDateTime.now().isBefore(At) ? "pending" : "sent";
		}
	}

	public static class Recipient {
		public long DetailID;
		public String Number, Name;
	}

	/** A reply that is a status code (SMSTools.CheckStatus), not a result. */
	static class Refused extends RuntimeException {
		final String code;

		Refused(String code) {
			super(code, null, false, false);
			this.code = code;
		}
	}

	private static final DateTimeFormatter INBOX_DATE =
			DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	final Seed seed;
	private final List<Send> sends = new ArrayList<>();
	private final Map<Integer, String> codes = new LinkedHashMap<>();
	private final Random random = new Random();
	private long nextRemoteID = 100001, nextDetailID = 500001;

	public SmsService(String seedJson) {
		seed = GSON.fromJson(seedJson, Seed.class);
		// The seed holds plain passwords; the client sends md5 and gets md5 back.
		for (Account a : seed.Accounts) a.Password = md5(a.Password);
	}

	// ---- read access for tests ----

	public synchronized Account account(int wsid) {
		for (Account a : seed.Accounts) if (a.WSID == wsid) return a;
		return null;
	}

	public synchronized List<Send> sends() {
		return new ArrayList<>(sends);
	}

	public synchronized Send send(long remoteID) {
		for (Send s : sends) if (s.RemoteID == remoteID) return s;
		return null;
	}

	/** The pending verification code of an account (also printed on the console), or null. */
	public synchronized String verificationCode(int wsid) {
		return codes.get(wsid);
	}

	/** A message arriving on one of the account's numbers (for inbox tests). */
	public synchronized InboxMessage receive(int wsid, String sender, String specialNumber, String body) {
		Account a = account(wsid);
		InboxMessage m = new InboxMessage();
		for (Account x : seed.Accounts)
			for (InboxMessage i : x.Inbox) m.InboxID = Math.max(m.InboxID, i.InboxID);
		m.InboxID++;
		m.SenderNumber = sender;
		m.SpecialNumber = specialNumber;
		m.MessageBody = body;
		m.ReceiveDate = LocalDateTime.now().withNano(0).toString();
		a.Inbox.add(m);
		return m;
	}

	// ---- dispatch ----

	/**
	 * Runs one operation. p holds the request's children by local name: a String (null for
	 * xsi:nil) or, for an array element, a List of its items' texts. host is the HTTP Host header.
	 * Returns the text for the OpResult element, or null for an unknown operation.
	 */
	public synchronized String call(String op, Map<String, Object> p, String host) {
		Req r = new Req(p);
		try {
			switch (op) {
				case "GetUserProfile": return getUserProfile(r, host);
				case "GetProfileInfo": return getProfileInfo(r);
				case "GetUserNumbers": return getUserNumbers(r);
				case "GetUserGroupNumber": return getUserGroupNumber(r);
				case "GetPermission": return GSON.toJson(login(r).Permissions);
				case "GetInboxMessage": return inbox(login(r), r.i("NumberOfMessage"), -1, null, false);
				case "GetInboxMessageWithInboxID":
					return inbox(login(r), r.i("NumberOfMessage"), r.l("InboxID"), null, r.b("IsReaded"));
				case "GetInboxMessageWithNumber":
					return inbox(login(r), r.i("NumberOfMessage"), -1, r.s("SpecialNumber"), false);
				case "GetMessageStatus": return getMessageStatus(r);
				case "GetGroupSendStatus": return getGroupSendStatus(r);
				case "GetCredit": return String.valueOf(login(r).Credit);
				case "GetNumber": {
					Account a = login(r);
					return a.Numbers.isEmpty() ? "" : a.Numbers.get(0);
				}
				case "VerifyCodeSend": return verifyCodeSend(r);
				case "InsertUser": return insertUser(r);
				case "ValidateNationalCode": return validNationalCode(r.s("NationalCode")) ? "2" : "1";
				case "SendArray":
				case "SendArraySchedule":
				case "SendNumberGroup":
				case "SendNumberGroupSchedule":
				case "SendSpecialGroup":
				case "SendSpecialGroupSchedule": return sendOp(op, r);
				case "RemoveSendArraySchedule": return removeSchedule(r);
				case "GetScheduleStatus": return getScheduleStatus(r);
				case "GetGroupSendDetails": return getGroupSendDetails(r);
				case "GetSpecialGroups": return getSpecialGroups(r);
				case "AddToGroup": return addToGroup(r);
				case "GetMobileConfig": return GSON.toJson(seed.MobileConfig);
				default: return null;
			}
		} catch (Refused e) {
			return e.code;
		}
	}

	/** The request's parameters with defaults for missing ones. */
	static class Req {
		final Map<String, Object> p;

		Req(Map<String, Object> p) {
			this.p = p;
		}

		String s(String k) {
			Object v = p.get(k);
			return v instanceof String ? (String) v : "";
		}

		long l(String k) {
			try {
				return Long.parseLong(s(k).trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		int i(String k) {
			return (int) l(k);
		}

		boolean b(String k) {
			return s(k).trim().equalsIgnoreCase("true");
		}

		@SuppressWarnings("unchecked")
		List<String> list(String k) {
			Object v = p.get(k);
			return v instanceof List ? (List<String>) v : new ArrayList<>();
		}
	}

	// ---- sign-in and account checks ----

	/** The account of a signed-in call (WSID, UserName, md5 Password, ParentID or PID). */
	private Account login(Req r) {
		Account a = account(r.i("WSID"));
		if (a == null || !a.UserName.equalsIgnoreCase(r.s("UserName")) || !a.Password.equals(r.s("Password")))
			throw new Refused("402");
		int parent = r.p.containsKey("PID") ? r.i("PID") : r.i("ParentID");
		if (parent != a.ParentID) throw new Refused("402");
		if (a.Disabled) throw new Refused("401");
		if (a.Lock || a.LockByAdmin || a.LockChildByAdmin) throw new Refused("70");
		return a;
	}

	private String getUserProfile(Req r, String host) {
		Account a = account(r.i("WSID"));
		if (a == null || !a.UserName.equalsIgnoreCase(r.s("UserName"))) return "403";
		if (!a.Password.equals(r.s("Password"))) return "51";
		if (a.Disabled) return "401";
		String domain = r.s("Domain");
		if (!domain.equalsIgnoreCase(host) && a.Domains.stream().noneMatch(domain::equalsIgnoreCase)) return "402";
		if (a.IsVerified == 0 && !codes.containsKey(a.WSID)) newCode(a);
		// A locked account still gets its profile: the app reads the Lock fields and refuses.
		return GSON.toJson(obj("ID", a.ID, "WSID", a.WSID, "ParentID", a.ParentID, "UserName", a.UserName,
				"FullName", a.FullName, "Password", a.Password, "MobileNumber", a.MobileNumber, "Email", a.Email,
				"Gender", a.Gender, "IsVerified", a.IsVerified, "Lock", a.Lock, "LockDetail", a.LockDetail,
				"LockByAdmin", a.LockByAdmin, "LockByAdminDetail", a.LockByAdminDetail,
				"LockChildByAdmin", a.LockChildByAdmin, "NationalCode", a.NationalCode));
	}

	private String getProfileInfo(Req r) {
		Account a = login(r);
		int sent = 0, unread = 0;
		for (Send s : sends) if (s.WSID == a.WSID && s.state().equals("sent")) sent += s.Recipients.size();
		for (InboxMessage m : a.Inbox) if (!m.Read) unread++;
		Notice pub = seed.PublicNotice, own = a.Notice != null ? a.Notice : new Notice();
		// The app parses both dates even when there is no private notice.
		return GSON.toJson(obj("SMSCredit", a.Credit, "TotalSendSMS", sent, "TotalReciveSMS", a.Inbox.size(),
				"TotalIncomeSMS", unread, "Notifications", own.Text,
				"NotificationsDate", own.Date != null ? own.Date : pub.Date, "NotificationsDisc", own.Disc,
				"PublicNotifications", pub.Text, "PublicNotificationsDate", pub.Date,
				"PublicNotificationsDisc", pub.Disc));
	}

	private String getUserNumbers(Req r) {
		List<Object> out = new ArrayList<>();
		for (String n : login(r).Numbers) out.add(obj("Number", n));
		return GSON.toJson(out);
	}

	private String getUserGroupNumber(Req r) {
		List<Object> out = new ArrayList<>();
		for (Group g : login(r).Groups)
			out.add(obj("ID", g.ID, "Title", g.Title, "DisplayName", g.EnName != null ? g.EnName : g.Title,
					"Count", g.Members.size()));
		return GSON.toJson(out);
	}

	/** afterID < 0: the newest count messages; else the next count messages after that id. */
	private String inbox(Account a, int count, long afterID, String specialNumber, boolean markRead) {
		List<InboxMessage> found = new ArrayList<>();
		for (InboxMessage m : a.Inbox)
			if (m.InboxID > afterID && (specialNumber == null || specialNumber.equals(m.SpecialNumber))) found.add(m);
		found.sort((x, y) -> Long.compare(x.InboxID, y.InboxID));
		// With a cursor, the oldest unseen ones first, so the next call (cursor = newest returned)
		// skips nothing; the reply itself is newest first.
		int from = afterID < 0 ? Math.max(0, found.size() - count) : 0;
		found = found.subList(from, Math.min(found.size(), from + Math.max(count, 0)));
		List<Object> out = new ArrayList<>();
		for (int i = found.size() - 1; i >= 0; i--) {
			InboxMessage m = found.get(i);
			if (markRead) m.Read = true;
			out.add(obj("InboxID", m.InboxID, "MessageBody", m.MessageBody, "SenderNumber", m.SenderNumber,
					"SpecialNumber", m.SpecialNumber, "ReceiveDate",
					LocalDateTime.parse(m.ReceiveDate).format(INBOX_DATE), "UDH", ""));
		}
		return GSON.toJson(out);
	}

	private String verifyCodeSend(Req r) {
		Account a = account(r.i("WSID"));
		String code = codes.get(r.i("WSID"));
		if (a == null || code == null || !code.equals(r.s("Code").trim())) return "0";
		codes.remove(a.WSID);
		a.IsVerified = 1;
		return "1";
	}

	private String insertUser(Req r) {
		String user = r.s("UserName").trim(), pass = r.s("Password");
		if (user.isEmpty() || pass.isEmpty() || !validNationalCode(r.s("NationalCode"))) return "0";
		int wsid = 0, id = 0;
		for (Account x : seed.Accounts) {
			if (x.UserName.equalsIgnoreCase(user)) return "0";
			wsid = Math.max(wsid, x.WSID);
			id = Math.max(id, x.ID);
		}
		Account a = GSON.fromJson(GSON.toJson(seed.NewAccount), Account.class);
		a.ID = id + 1;
		a.WSID = wsid + 1;
		a.ParentID = r.i("ParentID");
		a.UserName = user;
		a.Password = pass.matches("[0-9a-fA-F]{32}") ? pass.toLowerCase(Locale.ROOT) : md5(pass);
		a.FullName = r.s("FullName");
		a.Email = r.s("Email");
		a.MobileNumber = r.s("MobileNumber");
		a.Gender = r.i("Gender");
		a.NationalCode = r.s("NationalCode");
		a.IsVerified = 0;
		seed.Accounts.add(a);
		newCode(a);
		return String.valueOf(a.WSID);
	}

	private void newCode(Account a) {
		String code = String.valueOf(10000 + random.nextInt(90000));
		codes.put(a.WSID, code);
		// The verification code is only printed to standard output, unlike the service, which
		// sends it by SMS to the account's mobile number.
		System.out.println("[sms-stub] SMS to " + a.MobileNumber + " (WSID " + a.WSID + "): verification code " + code);
	}

	/** The Iranian national-code check digit, the rule of ServiceValidator.ValidateNationalCode. */
	static boolean validNationalCode(String code) {
		if (code == null || !code.matches("\\d{10}") || code.chars().distinct().count() == 1) return false;
		int sum = 0;
		for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
		int rest = sum % 11, check = code.charAt(9) - '0';
		return rest < 2 ? check == rest : check == 11 - rest;
	}

	// ---- sending ----

	/** Message parts as utils/SMSTools.SMSLength counts them ('\r' not counted). */
	static int parts(String message) {
		int length = message.length() - (int) message.chars().filter(c -> c == '\r').count();
		boolean persian = persian(message);
		int single = persian ? 70 : 160, part = persian ? 66 : 152;
		return length <= single ? 1 : (length + part - 1) / part;
	}

	static boolean persian(String message) {
		for (int i = 0; i < message.length(); i++) {
			int c = message.codePointAt(i);
			if (c >= 0x0600 && c <= 0x06E0) return true;
		}
		return false;
	}

	private String sendOp(String op, Req r) {
		Account a = login(r);
		String message = r.s("Message");
		if (message.isEmpty()) return "59";
		if (!a.Numbers.contains(r.s("SpecialNumber"))) return "61";
		boolean notRepeat = r.b("NotRepeat");
		List<Member> to = new ArrayList<>();
		if (op.startsWith("SendArray")) {
			for (String n : r.list("Number")) {
				if (n == null || !n.trim().matches("\\+?\\d{4,15}")) return "201";
				Member m = new Member();
				m.Number = n.trim();
				to.add(m);
			}
		} else {
			List<String> ids = r.list("GroupsID");
			if (ids.isEmpty()) return "75";
			for (String id : ids) {
				List<Member> members = op.startsWith("SendNumberGroup") ? groupMembers(a, id) : specialMembers(id);
				if (members == null) return "84";
				to.addAll(members);
			}
			if (notRepeat) {
				Set<String> seen = new LinkedHashSet<>();
				to.removeIf(m -> !seen.add(m.Number));
			}
		}
		if (to.isEmpty()) return "54";

		Send s = new Send();
		if (op.endsWith("Schedule")) {
			try {
				s.At = LocalDateTime.of(r.i("Year"), r.i("Month"), r.i("Day"), r.i("Hour"), r.i("Minute"));
			} catch (DateTimeException e) {
				return "73";
			}
		}
		s.Parts = parts(message);
		s.Cost = s.Parts * to.size();
		if (s.Cost > a.Credit) return "405";
		s.RemoteID = nextRemoteID++;
		s.WSID = a.WSID;
		s.Op = op;
		s.Message = message;
		s.SpecialNumber = r.s("SpecialNumber");
		s.Flash = r.b("Flash");
		s.NotRepeat = notRepeat;
		s.Encoding = persian(message) ? 2 : 1;
		s.CreditBefore = a.Credit;
		a.Credit -= s.Cost;
		s.CreditAfter = a.Credit;
		for (Member m : to) {
			Recipient x = new Recipient();
			x.DetailID = nextDetailID++;
			x.Number = m.Number;
			x.Name = m.Name != null ? m.Name : "";
			s.Recipients.add(x);
		}
		// The send is only recorded in this in-memory list and no message reaches any phone,
		// unlike an SMS service, which delivers it to each recipient; a scheduled send becomes
		// "sent" only because the clock has passed At in Send.state().
		sends.add(s);

		if (op.startsWith("SendArray")) {
			List<Object> out = new ArrayList<>();
			for (Recipient x : s.Recipients) out.add(obj("RemoteID", s.RemoteID, "SMSDetailsID", x.DetailID));
			return GSON.toJson(out);
		}
		return GSON.toJson(obj("RemoteID", s.RemoteID, "SMSDetailsID", s.Recipients.get(0).DetailID));
	}

	private static List<Member> groupMembers(Account a, String id) {
		for (Group g : a.Groups) if (String.valueOf(g.ID).equals(id)) return g.Members;
		return null;
	}

	private List<Member> specialMembers(String spid) {
		for (SpecialG g : seed.SpecialGroups)
			for (SpecialM m : g.M)
				for (SpecialSP sp : m.SP)
					if (String.valueOf(sp.SPID).equals(spid)) {
						List<Member> out = new ArrayList<>();
						for (String n : sp.Numbers) {
							Member x = new Member();
							x.Number = n;
							x.Name = sp.SPName;
							out.add(x);
						}
						return out;
					}
		return null;
	}

	/** A send of this account, or a 0 reply (MessageIDIsInvalid). */
	private Send own(Account a, long remoteID) {
		Send s = send(remoteID);
		if (s == null || s.WSID != a.WSID) throw new Refused("0");
		return s;
	}

	private String removeSchedule(Req r) {
		Account a = login(r);
		Send s = own(a, r.l("RemoteID"));
		if (!s.state().equals("pending")) return "0";
		s.Removed = true;
		a.Credit += s.Cost;
		return "50";
	}

	private String getScheduleStatus(Req r) {
		Send s = own(login(r), r.l("ID"));
		String state = s.state();
		return GSON.toJson(List.of(obj("ID", s.RemoteID, "Status", state.equals("pending") ? "send" : state)));
	}

	private String getMessageStatus(Req r) {
		Account a = login(r);
		List<Object> out = new ArrayList<>();
		for (String id : r.list("MessageID")) {
			// 0: no such message id.
			Map<String, Object> o = obj("Status", 0, "Encoding", 0, "SMSFee", 0, "SMSCount", 0);
			for (Send s : sends)
				for (Recipient x : s.Recipients)
					if (s.WSID == a.WSID && String.valueOf(x.DetailID).equals(id)) {
						String state = s.state();
						// 1 pending, 10 not sent; a sent message went no further than this stand-in,
						// so 4 (delivered to the service centre).
						o = obj("Status", state.equals("pending") ? 1 : state.equals("deleted") ? 10 : 4,
								"Encoding", s.Encoding, "SMSFee", s.Parts, "SMSCount", s.Parts);
					}
			out.add(o);
		}
		return GSON.toJson(out);
	}

	private String getGroupSendStatus(Req r) {
		Send s = own(login(r), r.l("MessageID"));
		String state = s.state();
		int n = s.Recipients.size();
		return GSON.toJson(obj(
				"SendStatus", state.equals("pending") ? "insert" : state.equals("deleted") ? "deletebyuser" : "sent",
				"SendResult", s.RemoteID, "UserPayForSend", s.Removed ? 0 : s.Cost, "TotalCount", n,
				"PendingCount", state.equals("pending") ? n : 0, "DisableListCount", 0,
				"CancelOrFilterCount", s.Removed ? n : 0, "SendNotDuplicate", s.NotRepeat, "SendingCount", 0,
				"CancelOrFilterRechargeCount", 0, "SMSCount", s.Parts, "Encoding", s.Encoding,
				"UserSMSCreditAfter", s.CreditAfter, "UserSMSCreditBefor", s.CreditBefore));
	}

	private String getGroupSendDetails(Req r) {
		Send s = own(login(r), r.l("RemoteID"));
		String state = s.state();
		// Status numbers are the positions of SendSMSDetailsActivity's status spinner:
		// 4 sent, 15 deleted, 19 in waiting.
		int status = state.equals("pending") ? 19 : state.equals("deleted") ? 15 : 4;
		String text = state.equals("pending") ? "In waiting" : state.equals("deleted") ? "Deleted" : "Sent";
		String filter = r.s("Status").trim();
		boolean match = filter.isEmpty() || filter.equals(String.valueOf(status));
		List<Object> rows = new ArrayList<>();
		for (int i = 0; match && i < s.Recipients.size(); i++) {
			Recipient x = s.Recipients.get(i);
			rows.add(obj("R", String.valueOf(i + 1), "N", x.Number, "P", x.Name, "S", text));
		}
		int size = Math.max(1, r.i("PageSize")), from = (Math.max(1, r.i("Page")) - 1) * size;
		return GSON.toJson(obj("Total", rows.size(),
				"Details", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
	}

	private String getSpecialGroups(Req r) {
		login(r);
		List<Object> out = new ArrayList<>();
		for (SpecialG g : seed.SpecialGroups)
			for (SpecialM m : g.M)
				for (SpecialSP sp : m.SP)
					out.add(obj("ID", sp.SPID, "MID", m.MID, "MName", m.MName, "SPID", sp.SPID, "SPName", sp.SPName,
							"GID", g.GID, "GName", g.GName, "CountNumber", sp.Numbers.size(), "Selected", 0));
		return GSON.toJson(out);
	}

	private String addToGroup(Req r) {
		Account a = login(r);
		List<String> numbers = r.list("PersonNumber"), names = r.list("PersonName");
		if (numbers.isEmpty()) return "82";
		if (numbers.size() != names.size()) return "79";
		Group g = null;
		if (r.b("IsNewGroup")) {
			String en = r.s("EnName").trim();
			if (!en.matches("[A-Za-z][A-Za-z0-9_ -]*") || a.Groups.stream().anyMatch(x -> en.equalsIgnoreCase(x.EnName)))
				return "207";
			g = new Group();
			for (Account x : seed.Accounts) for (Group y : x.Groups) g.ID = Math.max(g.ID, y.ID);
			g.ID++;
			g.Title = r.s("Title").trim().isEmpty() ? en : r.s("Title").trim();
			g.EnName = en;
			g.Rank = r.i("Rank");
			a.Groups.add(g);
		} else {
			for (Group x : a.Groups) if (x.ID == r.i("NumberGroupID")) g = x;
			if (g == null) return "84";
		}
		for (int i = 0; i < numbers.size(); i++) {
			String n = numbers.get(i) == null ? "" : numbers.get(i).trim();
			if (n.isEmpty() || g.Members.stream().anyMatch(m -> m.Number.equals(n))) continue;
			Member m = new Member();
			m.Number = n;
			m.Name = names.get(i) == null ? "" : names.get(i);
			g.Members.add(m);
		}
		return "50";
	}

	/** A JSON object from name, value pairs. */
	private static Map<String, Object> obj(Object... nameValue) {
		Map<String, Object> o = new LinkedHashMap<>();
		for (int i = 0; i < nameValue.length; i += 2) o.put((String) nameValue[i], nameValue[i + 1]);
		return o;
	}

	static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
