// STAND-IN for the payment engine's libSPI4J.so, not the engine itself.
// The real engine drives pinpads and card readers and talks to the clearing processors, the Cibus and
// Multipass servers and the DCS sign-in server; none of that is here. This file gives every `native`
// method of il.co.elvevia.spi (all three parts) a plain implementation over an in-memory store, so that
// the library runs: what the caller gives is kept and read back, transactions are approved or declined
// from their own amount and card, and a journal per service feeds reports and ends of day.
// The card is the transaction's own card data, else the environment variable SPI4J_STUB_CARD
// (track 2, PAN=YYMM...), else STUB_CARD below.
#include <jni.h>
#include <algorithm>
#include <cstdio>
#include <cstdlib>
#include <cstring>
#include <ctime>
#include <fstream>
#include <map>
#include <set>
#include <string>
#include <vector>

#define STUB_VERSION "SPI4J stand-in 1.0"
#define STUB_CARD "4580000000000000=30121010000000000000"   // Visa test card, expires 12/2030
#define STUB_BUDGET 50000                                     // a Cibus or Multipass card's starting budget, agorot

// SPIRet codes
enum { SUCCESS = 0, ALREADY_EXIST = -1, FAIL = -2, INVALID = -3, ABORTED = -6, CONNECTION_ERR = -7, NO_INIT = -999 };

typedef std::map<std::string, std::string> Fields;

// One native object (SPI, Config, Service, Device, Transaction, Report, ReadCardData): its fields by name
struct Obj {
	Fields v;
	std::vector<Fields> journal;            // Service: its transactions; Report: the ones it covers
	std::vector<std::string> list;          // lines, items, past ends of day, mifare properties
	std::map<std::string, jlong> named;     // SPI: services and devices by name
	std::map<std::string, Fields> subs;     // Service: sub-retailers by VUID
	std::set<int> pinpads;                  // Service: the pinpads added
	std::string s(const std::string &k) const;
	long long n(const std::string &k) const { return atoll(s(k).c_str()); }
};

static std::map<jlong, Obj> store;
static jlong lastHandle = 0;

static jlong create(const Fields &v = Fields()) { store[++lastHandle].v = v; return lastHandle; }
static Obj &O(jlong h) { return store[h]; }
static void destroy(jlong h) { store.erase(h); }

static std::string f(const Fields &m, const std::string &k) { auto i = m.find(k); return i == m.end() ? "" : i->second; }
static std::string str(JNIEnv *env, jstring j) {
	if (!j) return "";
	const char *c = env->GetStringUTFChars(j, 0);
	std::string s(c);
	env->ReleaseStringUTFChars(j, c);
	return s;
}
std::string Obj::s(const std::string &k) const { return f(v, k); }
static jstring js(JNIEnv *env, const std::string &s) { return env->NewStringUTF(s.c_str()); }
static std::string num(long long n) { return std::to_string(n); }
static std::string now(const char *format = "%Y-%m-%d %H:%M:%S") {
	char b[32]; time_t t = time(0);
	strftime(b, sizeof b, format, localtime(&t));
	return b;
}

static std::string money(long long a) {
	char b[32]; snprintf(b, sizeof b, "%s%lld.%02lld", a < 0 ? "-" : "", llabs(a) / 100, llabs(a) % 100);
	return b;
}
static std::string iso(long long currency) { return currency == 376 ? "ILS" : currency == 840 ? "USD" : ""; }
static unsigned long long fnv(const std::string &s) {
	unsigned long long h = 14695981039346656037ULL;
	for (unsigned char c : s) h = (h ^ c) * 1099511628211ULL;
	return h;
}
static std::string digits(const std::string &s, int n) {
	unsigned long long m = 1;
	for (int i = 0; i < n; i++) m *= 10;
	char b[32]; snprintf(b, sizeof b, "%0*llu", n, fnv(s) % m);
	return b;
}
static std::string hex(const std::string &s) { char b[32]; snprintf(b, sizeof b, "%016llX", fnv(s)); return b; }

// Java objects
static jclass cls(JNIEnv *env, const std::string &name) { return env->FindClass(("il/co/elvevia/spi/" + name).c_str()); }
template <typename... A> static jobject make(JNIEnv *env, const char *name, const char *sig, A... a) {
	jclass c = cls(env, name);
	return env->NewObject(c, env->GetMethodID(c, "<init>", sig), a...);
}
static jobject constant(JNIEnv *env, const std::string &name, const char *constant) {
	return env->GetStaticObjectField(cls(env, name), env->GetStaticFieldID(cls(env, name), constant, ("Lil/co/elvevia/spi/" + name + ";").c_str()));
}
static jobjectArray array(JNIEnv *env, const char *name, const std::vector<jobject> &l) {
	jobjectArray a = env->NewObjectArray(l.size(), name ? cls(env, name) : env->FindClass("java/lang/String"), 0);
	for (size_t i = 0; i < l.size(); i++) env->SetObjectArrayElement(a, i, l[i]);
	return a;
}
static jobjectArray strings(JNIEnv *env, const std::vector<std::string> &l) {
	std::vector<jobject> o;
	for (auto &s : l) o.push_back(js(env, s));
	return array(env, 0, o);
}
static std::vector<std::string> list(JNIEnv *env, jobject l) {
	std::vector<std::string> r;
	jclass c = env->FindClass("java/util/List");
	jmethodID get = env->GetMethodID(c, "get", "(I)Ljava/lang/Object;");
	for (jint i = 0, n = l ? env->CallIntMethod(l, env->GetMethodID(c, "size", "()I")) : 0; i < n; i++)
		r.push_back(str(env, (jstring)env->CallObjectMethod(l, get, i)));
	return r;
}
static std::string join(const std::vector<std::string> &l, const char *sep) {
	std::string r;
	for (auto &s : l) r += (r.empty() ? "" : sep) + s;
	return r;
}

// ---------------------------------------------------------------- the card
struct Brand { const char *prefix, *name; int cardType, mutag, solek; };
static const Brand brands[] = {{"34", "Amex", 1, 4, 1}, {"37", "Amex", 1, 4, 1}, {"36", "Diners", 1, 3, 2},
		{"4", "Visa", 2, 2, 2}, {"5", "MasterCard", 3, 1, 6}, {"2", "MasterCard", 3, 1, 6}, {"", "Isracard", 1, 0, 1}};
static std::string solekName(long long solek) { return solek == 1 ? "Isracard" : solek == 2 ? "Cal" : solek == 6 ? "LeumiCard" : ""; }

// Reads the card into the object: its own card data (track 1 or 2, or a card number), else the card of the
// stand-in pinpad. False when the data holds no card number.
static bool readCard(Obj &t) {
	std::string d = t.s("card"), pan, exp, name;
	bool given = !d.empty();
	if (!given) d = getenv("SPI4J_STUB_CARD") && *getenv("SPI4J_STUB_CARD") ? getenv("SPI4J_STUB_CARD") : STUB_CARD;
	size_t c1 = d.find('^'), start = d[0] == ';' || d[0] == '%';
	if (c1 != std::string::npos) {  // track 1: %B<PAN>^<NAME>^<YYMM>...
		size_t b = d.find('B'), c2 = d.find('^', c1 + 1);
		pan = d.substr(b + 1, c1 - b - 1);
		name = d.substr(c1 + 1, c2 - c1 - 1);
		name = name.substr(0, name.find_last_not_of(' ') + 1);
		if (c2 != std::string::npos) exp = d.substr(c2 + 1, 4);
	} else {  // track 2: ;<PAN>=<YYMM>...
		size_t eq = d.find('=');
		pan = d.substr(start, eq - start);
		if (eq != std::string::npos) exp = d.substr(eq + 1, 4);
	}
	if (pan.size() < 8 || pan.size() > 19 || pan.find_first_not_of("0123456789") != std::string::npos) return false;
	const Brand *b = brands;
	while (pan.compare(0, strlen(b->prefix), b->prefix)) b++;
	std::string last4 = pan.substr(pan.size() - 4), head = pan.substr(0, std::min<size_t>(6, (pan.size() - 4) / 2));
	Fields c = {{"track", d}, {"pan", pan}, {"exp", exp}, {"fullname", name}, {"last4", last4}, {"bin", pan.substr(0, 6)},
		{"binhash", hex(pan.substr(0, 6))}, {"masked", head + "******" + last4},
		{"maskedlen", head + std::string(pan.size() - head.size() - 4, '*') + last4}, {"brand", b->name},
		{"cardtype", num(b->cardType)}, {"mutag", num(b->mutag)}, {"solek", num(b->solek)}, {"manpik", num(b->solek)},
		{"pem", given ? "0" : "40"}, {"entrymode", given ? "1" : "3"}, {"swipe", given ? d : ""},
		{"cibusentry", d.find('=') != std::string::npos ? "2" : "1"}};
	for (auto &e : c) t.v[e.first] = e.second;
	return true;
}

// ---------------------------------------------------------------- transactions
// A transaction object holds: kind (ashrait, emv, engine, vend, cibus, multipass), amount, currency, vuid,
// op (refund, preauth, cancel, cancelpre, complete, refundof) or type (Cibus/Multipass) or reason (virtual),
// ref (the UID or order id an operation acts on), state (pending, phase1, aborted, done) and its results.

static Fields *find(Obj &s, const std::string &key, const std::string &value) {
	for (auto &e : s.journal) if (!value.empty() && f(e, key) == value) return &e;
	return 0;
}
static long long budget(Obj &s, const std::string &pan) { return s.v.count("budget" + pan) ? s.n("budget" + pan) : STUB_BUDGET; }
static long long budget(Obj &s, Obj &t) { return budget(s, t.s("pan")); }
static int decline(Obj &t, int code, const std::string &msg) {
	t.v["state"] = "done"; t.v["ok"] = "0"; t.v["code"] = num(code); t.v["msg"] = msg; t.v["authissuer"] = "2";
	return SUCCESS;
}

// Fills the transaction from a journalled one, keeping what it is
static int fill(Obj &s, Obj &t, const Fields *e, const std::string &ref) {
	if (!e) { s.v["error"] = "No transaction " + ref; return FAIL; }
	Fields keep = {{"kind", t.s("kind")}, {"type", t.s("type")}, {"reason", t.s("reason")}};
	t.v = *e;
	for (auto &i : keep) t.v[i.first] = i.second;
	return SUCCESS;
}

// Approves the transaction and enters it in the service's journal as `kind` (none when empty)
static int approve(Obj &s, Obj &t, const std::string &kind) {
	long long seq = s.n("seq") + 1;
	s.v["seq"] = num(seq);
	char b[32];
	snprintf(b, sizeof b, "%s%06lld", now("%y%m%d").c_str(), seq); t.v["uid"] = b;
	snprintf(b, sizeof b, "%s%07lld", now("%y%j").c_str(), seq); t.v["rrn"] = b;
	snprintf(b, sizeof b, "%06lld", seq); if (t.s("trace").empty()) t.v["trace"] = b;
	if (t.s("auth").empty()) t.v["auth"] = digits(t.s("uid") + t.s("pan"), 6);
	Fields r = {{"state", "done"}, {"ok", "1"}, {"code", "0"}, {"authissuer", "1"}, {"authorized", t.s("amount")},
		{"date", now()}, {"token", hex(t.s("pan"))}, {"qr", "nayax:" + t.s("uid") + ":" + t.s("amount") + ":" + t.s("currency")},
		{"mcard", O(s.n("config")).s("nofullpan").empty() ? t.s("pan") : t.s("masked")}};
	for (auto &e : r) t.v[e.first] = e.second;
	if (t.s("msg").empty()) t.v["msg"] = "Approved";
	if (!kind.empty()) {
		Fields e = t.v;
		e["k"] = kind; e["day"] = num(s.n("day")); e["seq"] = num(seq);
		s.journal.push_back(e);
	}
	return SUCCESS;
}

// Checks the transaction against its card, amount and the journal; when `complete`, approves it too.
// A transaction that passes the checks without `complete` waits in phase 1.
static int run(Obj &s, Obj &t, bool complete) {
	std::string k = t.s("kind"), op = t.s("op"), ref = t.s("ref").empty() ? t.s("order") : t.s("ref");
	long long type = t.n("type"), reason = t.n("reason");
	bool cibus = k == "cibus", mp = k == "multipass", budgeted = (cibus && type == 1) || (mp && type <= 2);
	bool balance = (cibus && type == 3) || (mp && type == 5);
	t.v["state"] = "done";
	if (reason == 6 || reason == 8 || (cibus && type >= 4) || (mp && type >= 6)) {  // retrieval
		bool byVuid = reason == 8 || (cibus && type == 5) || (mp && type == 7);
		Fields *e = find(s, byVuid ? "vuid" : reason ? "uid" : "order", byVuid && !t.s("vuid").empty() ? t.s("vuid") : ref);
		return fill(s, t, e, ref);
	}
	// an operation on a journalled transaction: cancel, complete or refund it
	bool onPreAuth = op == "cancelpre" || op == "complete";
	Fields *e = 0;
	if (onPreAuth || op == "cancel" || op == "refundof" || (cibus && type == 2) || (mp && (type == 3 || type == 4))) {
		e = find(s, cibus || mp ? "order" : "uid", ref);
		std::string ek = e ? f(*e, "k") : "";
		if (!e || !f(*e, "cancelled").empty() || !f(*e, "completed").empty()
				|| !(onPreAuth ? ek == "preauth" : ek == "charge" || (op == "cancel" && ek == "refund")))
			return decline(t, 8, "No open transaction " + ref);
		if (t.s("card").empty()) t.v["card"] = f(*e, "track");
		if (t.n("amount") <= 0) t.v["amount"] = f(*e, "amount");
		t.v["currency"] = f(*e, "currency");
	}
	if (!readCard(t)) return decline(t, 33, "Invalid card data");
	if (!t.s("exp").empty() && t.s("exp") < now("%y%m")) return decline(t, 36, "Card expired (" + t.s("exp") + ")");
	if (k == "vend" && t.list.empty()) return decline(t, 5, "No items");
	if (!e && !reason && k != "vend" && !balance && t.n("amount") <= 0)
		return decline(t, 3, "Invalid amount " + t.s("amount"));
	if (budgeted && budget(s, t) < t.n("amount"))
		return decline(t, 51, "Insufficient budget: " + money(budget(s, t)) + " left");
	if (!complete) { t.v["state"] = "phase1"; t.v["phase1"] = "1"; return SUCCESS; }

	std::string kind = op == "preauth" ? "preauth" : op == "cancelpre" ? "precancel" : op == "complete" ? "charge"
		: op == "refund" || op == "refundof" || (mp && type == 3) ? "refund" : e ? "cancel" : balance || reason ? "" : "charge";
	if (e) {
		(*e)[op == "complete" ? "completed" : "cancelled"] = "1";
		if (cibus || mp) s.v["budget" + f(*e, "pan")] = num(budget(s, f(*e, "pan")) + atoll(f(*e, "amount").c_str()));
	}
	if (budgeted) s.v["budget" + t.s("pan")] = num(budget(s, t) - t.n("amount"));
	if (cibus || mp) {
		t.v["budget"] = num(budget(s, t));
		t.v["approved"] = budgeted ? t.s("amount") : "0";
		t.v["msg"] = "Approved, budget " + money(budget(s, t));
		if (!t.s("company").empty()) t.v["companyname"] = "Company " + t.s("company");
		t.v["cibuscardtype"] = t.n("acquirer") == 2 ? "3" : "2";
	}
	return approve(s, t, kind);
}

// Whether the service was established: transactions, reports and ends of day need it
static int established(Obj &s) {
	if (s.n("status") == 1) return SUCCESS;
	s.v["error"] = "Service not established";
	return NO_INIT;
}
// Whether the service can run the transaction now
static int ready(Obj &s, Obj &t) {
	if (established(s)) return NO_INIT;
	if (t.n("pinpad") && !s.pinpads.count(t.n("pinpad"))) { s.v["error"] = "No pinpad " + t.s("pinpad"); return CONNECTION_ERR; }
	return SUCCESS;
}

static jobjectArray receipt(JNIEnv *env, const Obj &t, bool merchant) {
	std::vector<std::pair<std::string, std::string>> l;
	if (t.s("ok") == "1") {
		l = {{"Amount", money(t.n("amount")) + " " + iso(t.n("currency"))}, {"UID", t.s("uid")},
			{"Card", merchant ? t.s("mcard") : t.s("masked")}, {"Date", t.s("date")}};
		if (merchant) l.push_back({"Authorization", t.s("auth")});
		if (t.v.count("zdata")) l.push_back({"ZData", t.s("zdata")});
	}
	std::vector<jobject> o;
	for (auto &i : l) o.push_back(make(env, "ReceiptLine", "(Ljava/lang/String;Ljava/lang/String;)V", js(env, i.first), js(env, i.second)));
	return array(env, "ReceiptLine", o);
}

#define FN(ret, cls, m) extern "C" JNIEXPORT ret JNICALL Java_il_co_elvevia_spi_##cls##_Internal_1##m
#define CREATE(cls) FN(jlong, cls, Create)(JNIEnv *, jobject) { return create(); }
#define DESTROY(cls) FN(void, cls, Destroy)(JNIEnv *, jobject, jlong h) { destroy(h); }
#define SETS(cls, m, key) FN(void, cls, m)(JNIEnv *env, jobject, jlong h, jstring a) { O(h).v[key] = str(env, a); }
#define SETN(cls, m, key, T) FN(void, cls, m)(JNIEnv *, jobject, jlong h, T a) { O(h).v[key] = num(a); }
#define GETS(cls, m, key) FN(jstring, cls, m)(JNIEnv *env, jobject, jlong h) { return js(env, O(h).s(key)); }
#define GETN(cls, m, key, T) FN(T, cls, m)(JNIEnv *, jobject, jlong h) { return (T)O(h).n(key); }

// ---------------------------------------------------------------- SPI
// Appends a line to the log in the log directory when the level allows it (SPILog_Info is 6)
static void log(Obj &spi, int level, const std::string &line) {
	if (spi.s("logdir").empty() || level > (spi.v.count("loglevel") ? spi.n("loglevel") : 6)) return;
	std::ofstream(spi.s("logdir") + "/spi4j.log", std::ios::app) << now() << " " << line << "\n";
}

CREATE(SPI)
FN(void, SPI, Destroy)(JNIEnv *, jobject, jlong h) {
	log(O(h), 6, "SPI destroyed");
	for (auto &e : O(h).named) destroy(e.second);
	destroy(h);
}
FN(void, SPI, Start)(JNIEnv *, jobject, jlong h) { O(h).v["started"] = "1"; log(O(h), 6, "SPI started: " STUB_VERSION); }
FN(jstring, SPI, GetSPIVersion)(JNIEnv *env, jobject, jlong) { return js(env, STUB_VERSION); }
SETS(SPI, SetLogDirectory, "logdir")
SETN(SPI, SetLogLevel, "loglevel", jint)
SETS(SPI, SetAndroidPackageName, "package")
FN(void, SPI, EnableJNILogger)(JNIEnv *, jobject, jlong h) { O(h).v["jnilogger"] = "1"; }
extern "C" JNIEXPORT void JNICALL Java_il_co_elvevia_spi_SPI_Internal_1SetHardwareId__JLjava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2(
		JNIEnv *env, jobject, jlong h, jstring manufacturer, jstring model, jstring serial) {
	Obj &o = O(h);
	o.v["manuf"] = str(env, manufacturer); o.v["model"] = str(env, model); o.v["serial"] = str(env, serial);
}
extern "C" JNIEXPORT void JNICALL Java_il_co_elvevia_spi_SPI_Internal_1SetHardwareId__JLjava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2(
		JNIEnv *env, jobject self, jlong h, jstring manufacturer, jstring model, jstring serial, jstring sign) {
	Java_il_co_elvevia_spi_SPI_Internal_1SetHardwareId__JLjava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2(env, self, h, manufacturer, model, serial);
	O(h).v["sign"] = str(env, sign);
}
FN(void, SPI, SetLynxEngineEndpoint)(JNIEnv *env, jobject, jlong h, jstring host, jstring port) {
	O(h).v["lynx"] = str(env, host) + ":" + str(env, port);
}
static jlong add(JNIEnv *env, jlong h, const char *what, jstring name, jint id, jlong config) {
	std::string key = what + str(env, name);
	if (O(h).named.count(key)) destroy(O(h).named[key]);
	Fields v = {{"name", str(env, name)}, {"id", num(id)}, {"config", num(config)}, {"spi", num(h)}, {"status", "-1"}};
	for (auto &e : O(config).v) v["c." + e.first] = e.second;  // a device keeps its settings
	return O(h).named[key] = create(v);
}
static jint remove(JNIEnv *env, jlong h, const char *what, jstring name) {
	auto i = O(h).named.find(what + str(env, name));
	if (i == O(h).named.end()) return INVALID;
	destroy(i->second);
	O(h).named.erase(i);
	return SUCCESS;
}
FN(jlong, SPI, AddService)(JNIEnv *env, jobject, jlong h, jstring name, jint id, jlong config) { return add(env, h, "service:", name, id, config); }
FN(jlong, SPI, AddDevice)(JNIEnv *env, jobject, jlong h, jstring name, jint id, jlong config) { return add(env, h, "device:", name, id, config); }
FN(jint, SPI, RemoveService)(JNIEnv *env, jobject, jlong h, jstring name) { return remove(env, h, "service:", name); }
FN(jint, SPI, RemoveDevice)(JNIEnv *env, jobject, jlong h, jstring name) { return remove(env, h, "device:", name); }

// DCS: the terminal's activation by the sign-in server, with its properties (DcsProperty) as "dcs<n>"
static jint activate(Obj &o, const std::string &code, const std::string &token, jint mode) {
	if (code.empty() || token.empty() || (mode != 1 && mode != 2)) return INVALID;
	o.v["dcs"] = num(mode);
	o.v["dcs2"] = token;                                // DcsProperty_Token
	if (mode == 1) o.v["dcs1"] = digits(code, 7);       // DcsProperty_RetailerNumber
	return SUCCESS;
}
FN(jint, SPI, DoDcsActivation)(JNIEnv *env, jobject, jlong h, jstring code, jstring password, jint mode) {
	std::string c = str(env, code), p = str(env, password);
	return activate(O(h), c, p.empty() ? "" : hex(c + ":" + p), mode);
}
FN(jint, SPI, DoDcsActivation2)(JNIEnv *env, jobject, jlong h, jstring token, jint mode) {
	return activate(O(h), str(env, token), str(env, token), mode);
}
GETN(SPI, GetDcsStatus, "dcs", jint)
FN(jint, SPI, Keepalive)(JNIEnv *, jobject, jlong h) { return O(h).n("dcs") ? SUCCESS : FAIL; }
FN(jstring, SPI, GetStringDcsProperty)(JNIEnv *env, jobject, jlong h, jint p) { return js(env, O(h).s("dcs" + num(p))); }
FN(jint, SPI, GetIntDcsProperty)(JNIEnv *, jobject, jlong h, jint p) { return (jint)O(h).n("dcs" + num(p)); }
FN(void, SPI, ClearDcsActivation)(JNIEnv *, jobject, jlong h) {
	for (auto i = O(h).v.begin(); i != O(h).v.end();) i = i->first.compare(0, 3, "dcs") ? std::next(i) : O(h).v.erase(i);
}
FN(jstring, SPI, GetFingerprint)(JNIEnv *env, jobject, jlong h) {
	std::string id = O(h).s("manuf") + "|" + O(h).s("model") + "|" + O(h).s("serial") + "|" + O(h).s("sign");
	return js(env, id == "|||" ? "" : hex(id));
}

// ---------------------------------------------------------------- Config
FN(jlong, Config, Create__)(JNIEnv *, jobject) { return create({{"eul", "0"}}); }
FN(jlong, Config, Create__Ljava_lang_String_2I)(JNIEnv *env, jobject, jstring ip, jint port) {
	return create({{"ip", str(env, ip)}, {"port", num(port)}, {"eul", "1"}});
}
FN(jlong, Config, Create__Ljava_lang_String_2)(JNIEnv *env, jobject, jstring com) { return create({{"com", str(env, com)}, {"eul", "2"}}); }
DESTROY(Config)
#define SETSR(cls, m, key) FN(jint, cls, m)(JNIEnv *env, jobject, jlong h, jstring a) { O(h).v[key] = str(env, a); return SUCCESS; }
#define FLAG(cls, m, key) FN(void, cls, m)(JNIEnv *, jobject, jlong h) { O(h).v[key] = "1"; }
SETSR(Config, SetCertificateFilesDirectory, "certdir")
SETSR(Config, SetProcessorIPAddress, "processorip")
SETSR(Config, SetManufactureID, "manufacture")
SETSR(Config, SetECRIdentifier, "ecr")
FN(jint, Config, SetProcessorPortNumber)(JNIEnv *, jobject, jlong h, jint a) { O(h).v["processorport"] = num(a); return SUCCESS; }
GETS(Config, GetIP, "ip")
GETS(Config, GetCOM, "com")
GETN(Config, GetEUL, "eul", jint)
GETN(Config, GetStatus, "status", jint)
SETN(Config, SetProcessorID, "processor", jint)
SETN(Config, SetMasterSlaveMode, "masterslave", jint)
SETN(Config, SetLanguage, "language", jint)
FLAG(Config, EnableMiniSettelment, "minisettlement")
FLAG(Config, EnableNayaxXCR, "nayaxxcr")
FLAG(Config, UseTestCertificate, "testcertificate")
FLAG(Config, EnableBalanceQueryLoyalty, "balanceloyalty")
FLAG(Config, DisableFullPanOnMerchentReceipt, "nofullpan")
FLAG(Config, EnableCardEjectionEnforcement, "cardejection")
FN(void, Config, SetMutavByMutag)(JNIEnv *env, jobject, jlong h, jint mutag, jstring v) { O(h).v["mutav" + num(mutag)] = str(env, v); }
SETS(Config, SetProcessorEndpoint, "endpoint")
SETS(Config, SetDepositServerKeystoreId, "depositkeystore")
SETS(Config, SetProcessorKeystoreId, "processorkeystore")
SETS(Config, SetProcessorHostname, "processorhost")
FN(void, Config, ConfigPaymentAggregator)(JNIEnv *env, jobject, jlong h, jstring id, jstring key) {
	O(h).v["aggregator"] = str(env, id) + ":" + str(env, key);
}
FN(void, Config, SetCustomAttribute)(JNIEnv *env, jobject, jlong h, jstring k, jstring v) { O(h).v["attr." + str(env, k)] = str(env, v); }
FN(jstring, Config, GetCustomAttribute)(JNIEnv *env, jobject, jlong h, jstring k) { return js(env, O(h).s("attr." + str(env, k))); }

// ---------------------------------------------------------------- Service
// status: -1 not established, 1 ready online; day: the open day, closed by an end of day;
// list: the past ends of day as "ack\tdate"; accmfrom/accmdate: where the accumulated report starts
FN(jint, Service, Init)(JNIEnv *env, jobject, jlong h, jstring vuid) {
	Obj &s = O(h);
	s.v["init"] = "1";
	if (s.subs.count(str(env, vuid))) s.subs[str(env, vuid)]["activated"] = "1";
	return SUCCESS;
}
FN(jint, Service, DoEstablishment)(JNIEnv *env, jobject, jlong h, jstring vuid) {
	Obj &s = O(h);
	if (!s.n("init")) { s.v["error"] = "Service not initialized"; return NO_INIT; }
	s.v["status"] = "1";
	O(s.n("config")).v["status"] = "1";
	if (s.s("accmdate").empty()) s.v["accmdate"] = now();
	if (s.subs.count(str(env, vuid))) s.subs[str(env, vuid)]["startwork"] = "1";
	return SUCCESS;
}
FN(jint, Service, AbortDoEstablishment)(JNIEnv *, jobject, jlong h) { return O(h).n("status") == 1 ? INVALID : SUCCESS; }
FN(jint, Service, AddPinpad)(JNIEnv *, jobject, jlong h, jshort id, jlong, jint, jboolean) { O(h).pinpads.insert(id); return SUCCESS; }
FN(jint, Service, ClearPinpadMap)(JNIEnv *, jobject, jlong h) { O(h).pinpads.clear(); return SUCCESS; }
FN(jint, Service, CheckPinpadConnection)(JNIEnv *, jobject, jlong h, jshort id) { return O(h).pinpads.count(id) ? SUCCESS : CONNECTION_ERR; }
FN(jint, Service, DisplayCustomerDisplay)(JNIEnv *env, jobject, jlong h, jshort id, jobject lines) {
	if (!O(h).pinpads.count(id)) return CONNECTION_ERR;
	O(h).v["display" + num(id)] = join(list(env, lines), "\n");
	return SUCCESS;
}

FN(jint, Service, DoTransaction)(JNIEnv *, jobject, jlong h, jlong t) { int r = ready(O(h), O(t)); return r ? r : run(O(h), O(t), true); }
FN(jint, Service, DoTransactionPhase1)(JNIEnv *, jobject, jlong h, jlong t) { int r = ready(O(h), O(t)); return r ? r : run(O(h), O(t), false); }
FN(jint, Service, DoTransactionPhase2)(JNIEnv *, jobject, jlong h, jlong t) {
	return O(t).s("state") != "phase1" ? INVALID : run(O(h), O(t), true);
}
FN(jint, Service, StartTransaction)(JNIEnv *, jobject, jlong h, jlong t) {
	int r = ready(O(h), O(t));
	if (!r) O(t).v["state"] = "pending";
	return r;
}
static const char *const transactionStatus[] = {"Tran_NotCompleted", "Tran_Phase1Now", "Tran_Completed"};
FN(jobject, Service, PollTransaction)(JNIEnv *env, jobject, jlong h, jlong th) {
	Obj &t = O(th);
	int r = t.s("state") == "pending" ? run(O(h), t, true) : t.s("state") == "aborted" ? ABORTED : t.s("state").empty() ? INVALID : SUCCESS;
	int status = t.s("state") == "phase1" ? 1 : t.s("state").empty() || t.s("state") == "pending" ? 0 : 2;
	return make(env, "RetTransactionStatus", "(ILil/co/elvevia/spi/TransactionStatus;)V", r, constant(env, "TransactionStatus", transactionStatus[status]));
}
FN(jint, Service, CloseTransaction)(JNIEnv *, jobject, jlong, jlong t) {
	return O(t).s("state") == "done" ? SUCCESS : O(t).s("state") == "aborted" ? ABORTED : INVALID;
}
FN(jint, Service, AbortTransaction)(JNIEnv *, jobject, jlong, jlong th) {
	Obj &t = O(th);
	if (t.s("state") != "pending" && t.s("state") != "phase1") return INVALID;
	t.v["state"] = "aborted"; t.v["ok"] = "0"; t.v["msg"] = "Aborted";
	return ABORTED;
}
FN(jint, Service, RetrieveTransaction)(JNIEnv *env, jobject, jlong h, jlong t, jstring uid) {
	int r = ready(O(h), O(t));
	return r ? r : fill(O(h), O(t), find(O(h), O(t).n("reason") == 8 ? "vuid" : "uid", str(env, uid)), str(env, uid));
}
FN(jstring, Service, GetUIDbyVUID)(JNIEnv *env, jobject, jlong h, jstring vuid) {
	Fields *e = find(O(h), "vuid", str(env, vuid));
	return js(env, e ? f(*e, "uid") : "");
}

// Reports: a report covers the journal of the open day (a ACCM_REPORT: since accmfrom; a
// QUERY_PRE_AUTH_TRANSACTIONS_REPORT: the open pre-authorizations), of its sub-retailer if it has one
static int report(Obj &s, jlong sh, Obj &r) {
	if (established(s)) return NO_INIT;
	long long type = r.n("type");
	r.journal.clear();
	for (auto &e : s.journal) {
		bool in = type == 2 ? atoll(f(e, "seq").c_str()) >= s.n("accmfrom") : type == 7
			? f(e, "k") == "preauth" && f(e, "cancelled").empty() && f(e, "completed").empty() : atoll(f(e, "day").c_str()) == s.n("day");
		if (in && (r.s("sub").empty() || f(e, "sub") == r.s("sub"))) r.journal.push_back(e);
	}
	r.list = s.list;
	r.v["ran"] = "1"; r.v["date"] = now(); r.v["service"] = num(sh); r.v["accmdate"] = s.s("accmdate");
	return SUCCESS;
}
FN(jint, Service, DoReport)(JNIEnv *, jobject, jlong h, jlong r) { return report(O(h), h, O(r)); }
FN(jint, Service, MiniSettlement)(JNIEnv *, jobject, jlong h, jlong r) { O(r).v["type"] = "6"; return report(O(h), h, O(r)); }
// An end of day reports the open day with a new ACK number; closing it starts a new day
static int endOfDay(Obj &s, jlong sh, Obj &r) {
	r.v["type"] = "1";
	int ret = report(s, sh, r);
	char b[16]; snprintf(b, sizeof b, "%06zu", s.list.size() + 1);
	if (!ret) r.v["ack"] = b;
	return ret;
}
static void closeDay(Obj &s, Obj &r) {
	s.list.push_back(r.s("ack") + "\t" + r.s("date"));
	s.v["day"] = num(s.n("day") + 1);
	s.v["lasteod"] = r.s("date");
	s.v.erase("eod");
}
FN(jint, Service, EndOfDay)(JNIEnv *, jobject, jlong h, jlong r) {
	int ret = endOfDay(O(h), h, O(r));
	if (!ret) closeDay(O(h), O(r));
	return ret;
}
FN(jint, Service, StartEndOfDay)(JNIEnv *, jobject, jlong h, jlong r) {
	int ret = endOfDay(O(h), h, O(r));
	if (!ret) O(h).v["eod"] = num(r);
	return ret;
}
FN(jobject, Service, PollEndOfDay)(JNIEnv *env, jobject, jlong h, jlong r) {
	bool open = O(h).n("eod") == r;
	return make(env, "RetEndOfDayStatus", "(ILil/co/elvevia/spi/EndOfDayStatus;)V", open ? SUCCESS : INVALID,
		constant(env, "EndOfDayStatus", open ? "EndOfDay_Completed" : "EndOfDay_NotCompleted"));
}
FN(jint, Service, CloseEndOfDay)(JNIEnv *, jobject, jlong h, jlong r) {
	if (O(h).n("eod") != r) return INVALID;
	closeDay(O(h), O(r));
	return SUCCESS;
}
FN(jint, Service, AbortEndOfDay)(JNIEnv *, jobject, jlong h) { return O(h).v.erase("eod") ? SUCCESS : INVALID; }
FN(jint, Service, DoEraseDB)(JNIEnv *, jobject, jlong h) { O(h).journal.clear(); return SUCCESS; }

FN(jstring, Service, GetServiceVersion)(JNIEnv *env, jobject, jlong) { return js(env, STUB_VERSION); }
FN(jstring, Service, GetSerialID)(JNIEnv *env, jobject, jlong h) { return js(env, O(O(h).n("spi")).s("serial")); }
FN(jstring, Service, GetRetailerID)(JNIEnv *env, jobject, jlong h) { return js(env, O(O(h).n("config")).s("ecr")); }
FN(jstring, Service, GetRetailerName)(JNIEnv *env, jobject, jlong h) { return js(env, O(O(h).n("config")).s("attr.RetailerName")); }
GETS(Service, GetLastErrorMessage, "error")
GETS(Service, GetName, "name")
GETN(Service, GetServiceStatus, "status", jint)
FN(jboolean, Service, IsServiceAvailable)(JNIEnv *, jobject, jlong h) { return O(h).n("status") == 1; }
FN(jboolean, Service, IsReadyForTransaction)(JNIEnv *, jobject, jlong h) { return O(h).n("status") == 1; }
FN(jstring, Service, GetProperty)(JNIEnv *env, jobject, jlong h, jint p) {  // ServiceProperty
	char trace[16]; snprintf(trace, sizeof trace, "%06lld", O(h).n("seq"));
	return js(env, p == 1 ? O(h).s("lasteod") : p == 2 ? trace : p == 3 ? O(O(h).n("spi")).s("serial") : p == 7 ? O(O(h).n("config")).s("ecr") : "");
}
FN(jobject, Service, GetExtendedPeriodicStatus)(JNIEnv *env, jobject, jlong h) {
	Obj &s = O(h);
	bool done = s.n("status") == 1;
	jstring text = js(env, done ? "Completed" : "Idle"), retailer = js(env, O(s.n("config")).s("ecr"));
	jint status = done ? 10 : 0, blocks = s.list.size();
	jclass c = cls(env, "RetExtendedPeriodicStatus");
	jmethodID ctor = env->GetMethodID(c, "<init>", "(Ljava/lang/String;Ljava/lang/String;II)V");  // 001's
	if (ctor) return env->NewObject(c, ctor, text, retailer, status, blocks);
	env->ExceptionClear();
	return env->NewObject(c, env->GetMethodID(c, "<init>", "(Ljava/lang/String;II)V"), text, status, blocks);  // 003's
}
FN(jint, Service, AddSubRetailer)(JNIEnv *env, jobject, jlong h, jobject configuration) {
	std::vector<std::string> l = list(env, configuration);  // VUID, then name
	if (l.empty() || l[0].empty()) return INVALID;
	if (O(h).subs.count(l[0])) return ALREADY_EXIST;
	O(h).subs[l[0]] = {{"name", l.size() > 1 ? l[1] : ""}};
	return SUCCESS;
}
FN(jint, Service, RemoveSubRetailer)(JNIEnv *env, jobject, jlong h, jstring vuid) { return O(h).subs.erase(str(env, vuid)) ? SUCCESS : INVALID; }
FN(jobjectArray, Service, GetSubRetailers)(JNIEnv *env, jobject, jlong h) {
	std::vector<jobject> o;
	for (auto &i : O(h).subs)
		o.push_back(make(env, "SubRetailer", "(Ljava/lang/String;Ljava/lang/String;ZZ)V", js(env, i.first), js(env, f(i.second, "name")),
			(jboolean)!f(i.second, "activated").empty(), (jboolean)!f(i.second, "startwork").empty()));
	return array(env, "SubRetailer", o);
}

// ---------------------------------------------------------------- Transaction (all kinds)
SETN(Transaction, SetPinPadId, "pinpad", jshort)
GETN(Transaction, GetPinPadId, "pinpad", jshort)
SETS(Transaction, SetVuid, "vuid")
GETS(Transaction, GetVendorUID, "vuid")
GETN(Transaction, GetAmount, "amount", jlong)
GETN(Transaction, GetCurrency, "currency", jint)
GETN(Transaction, GetTransactionResultCode, "code", jshort)
GETS(Transaction, GetTransactionResultMessage, "msg")
#define OK(cls, m) FN(jboolean, cls, m)(JNIEnv *, jobject, jlong h) { return O(h).s("ok") == "1"; }
#define RECEIPTS(cls) \
	FN(jobjectArray, cls, GetMerchentRecipt)(JNIEnv *env, jobject, jlong h) { return receipt(env, O(h), true); } \
	FN(jobjectArray, cls, GetCustomerRecipt)(JNIEnv *env, jobject, jlong h) { return receipt(env, O(h), false); }
static jlong transaction(const char *kind, JNIEnv *env, jstring vuid, long long amount, long long currency) {
	return create({{"kind", kind}, {"vuid", str(env, vuid)}, {"amount", num(amount)}, {"currency", num(currency)}});
}

// ---------------------------------------------------------------- AshraitEMVTransaction
#define A(ret, m) FN(ret, AshraitEMVTransaction, m)
#define SET(m, key, value) A(jint, m)(JNIEnv *, jobject, jlong h) { O(h).v[key] = value; return SUCCESS; }
#define SETI(m, key, T) A(jint, m)(JNIEnv *, jobject, jlong h, T a) { O(h).v[key] = num(a); return SUCCESS; }
#define SETSI(m, key) SETSR(AshraitEMVTransaction, m, key)
#define SETA(m, ...) A(jint, m)(JNIEnv *env, jobject, jlong h, __VA_ARGS__)
A(jlong, Create__JLjava_lang_String_2I)(JNIEnv *env, jobject, jlong amount, jstring vuid, jint currency) {
	jlong h = transaction("ashrait", env, vuid, amount, currency);
	O(h).v.insert({{"pem", "99"}, {"credit", "1"}, {"trantype", "1"}});
	return h;
}
A(jlong, Create__Ljava_lang_String_2I)(JNIEnv *env, jobject, jstring reference, jint reason) {  // a virtual transaction
	return create({{"kind", "ashrait"}, {"ref", str(env, reference)}, {"reason", num(reason)}, {"pem", "99"}});
}
DESTROY(AshraitEMVTransaction)
SETA(SetAsCNPTransaction, jint present, jstring, jstring, jstring, jstring, jstring brand, jstring business, jstring phone) {
	Obj &t = O(h);
	t.v["cnp"] = num(present); t.v["pem"] = present == 1 ? "51" : present == 2 ? "50" : "52";  // PanEntryMode
	t.v["cnpbrand"] = str(env, brand); t.v["business"] = str(env, business); t.v["phone"] = str(env, phone);
	return SUCCESS;
}
SETA(SetAsInternetTransaction, jint eci, jstring, jstring, jstring) { O(h).v["eci"] = num(eci); O(h).v["pem"] = "52"; return SUCCESS; }
SETSI(SetMSRData, "card")
SET(SetAsRefund, "op", "refund"; O(h).v["trantype"] = "53")
SETA(SetAsCashback, jint cashback) { O(h).v["cashback"] = num(cashback); O(h).v["trantype"] = "6"; return SUCCESS; }
SET(SetAsCash, "trantype", "7")
SETA(SetAsChargePrepaid, jint technology, jlong id) { O(h).v["prepaid"] = num(technology) + ":" + num(id); return SUCCESS; }
SETI(SetAsUnChargePrepaid, "unchargeprepaid", jint)
#define STANDING(sig, ...) A(jint, SetAsSingleStandingPayment__##sig)(JNIEnv *env, jobject, jlong h, jstring id, __VA_ARGS__) { \
	O(h).v["standing"] = str(env, id); O(h).v["trantype"] = "11"; return SUCCESS; }
STANDING(JLjava_lang_String_2ILjava_lang_String_2Ljava_lang_String_2J, jint, jstring, jstring, jlong)
STANDING(JLjava_lang_String_2JILjava_lang_String_2Ljava_lang_String_2J, jlong, jint, jstring, jstring, jlong)
STANDING(JLjava_lang_String_2IILjava_lang_String_2Ljava_lang_String_2J, jint, jint, jstring, jstring, jlong)
SETA(SetAsCreditTransaction, jint credits) { O(h).v["credit"] = "6"; O(h).v["payments"] = num(credits); return SUCCESS; }
SETA(SetAsPaymentsTransaction, jint payments, jlong first, jint linked) {
	Obj &t = O(h);
	t.v["credit"] = "8"; t.v["payments"] = num(payments); t.v["first"] = num(first); t.v["linked"] = num(linked);
	t.v["notfirst"] = num(payments > 1 ? (t.n("amount") - first) / (payments - 1) : 0);
	return SUCCESS;
}
SET(SetAsSpecialCredit, "credit", "2")
SET(SetAsImmediateCredit, "credit", "3")
SETI(SetAsIPayTransaction__JJ, "ipay", jlong)
SETI(SetAsIPayTransaction__JI, "ipay", jint)
SETA(SetAsIPayTransaction__JIJJ, jint technology, jlong credit, jlong balance) {
	O(h).v["ipay"] = num(technology) + ":" + num(credit) + ":" + num(balance); return SUCCESS;
}
SETA(SetForeignCurrency, jint currency, jlong amount, jlong rate) {
	O(h).v["foreign"] = num(currency) + ":" + num(amount) + ":" + num(rate); return SUCCESS;
}
SETA(SetIsracardGift, jstring card, jstring transaction) { O(h).v["gift"] = str(env, card) + ":" + str(env, transaction); return SUCCESS; }
SETI(SetTip, "tip", jlong)
SETI(SetDeferMonths, "defer", jint)
SETSI(SetDueDate, "duedate")
SETSI(SetOfferCode, "offercode")
SET(SetToForceOfflineApproval, "forceoffline", "1")
SET(SetToForceOnlineAuthorization, "forceonline", "1")
SET(SetAsSelfService, "selfservice", "1")
SETA(SetFullAddress, jstring address, jstring city, jstring country) {
	O(h).v["address"] = str(env, address) + ", " + str(env, city) + ", " + str(env, country); return SUCCESS;
}
SETSI(SetZipCode, "zip")
SET(SetAsPreAuthorization, "op", "preauth")
SETA(CompletePreAuthorization, jstring uid) { O(h).v["op"] = "complete"; O(h).v["ref"] = str(env, uid); return SUCCESS; }
SETSI(SetAuthorizationNumber, "auth")
SETA(SetAsPetrol, jint type, jlong price, jlong trip, jlong dept, jlong pump, jstring tank, jlong mileage) {
	O(h).v["petrol"] = num(type) + ":" + num(price) + ":" + num(trip) + ":" + num(dept) + ":" + num(pump) + ":" + str(env, tank) + ":" + num(mileage);
	return SUCCESS;
}
SETA(SetAsSwipeData, jshort, jobject tracks, jlong) { O(h).v["extratracks"] = join(list(env, tracks), "\n"); return SUCCESS; }
SETA(SetAsCancelTransaction, jstring uid) { O(h).v["op"] = "cancel"; O(h).v["ref"] = str(env, uid); return SUCCESS; }
SETA(SetAsCancelPreAuthorization, jstring uid) { O(h).v["op"] = "cancelpre"; O(h).v["ref"] = str(env, uid); return SUCCESS; }
SETI(SetBalaceData, "balancedata", jint)
SETA(SetAsGenerateStandingOrder__JJB, jlong maximum, jbyte months) { O(h).v["standingorder"] = num(maximum) + ":" + num(months); return SUCCESS; }
SETA(SetAsGenerateStandingOrder__JIB, jint minimum, jbyte months) { O(h).v["standingorder"] = num(minimum) + ":" + num(months); return SUCCESS; }
SETI(SetAsGenerateStandingOrder__JB, "standingorder", jbyte)
OK(AshraitEMVTransaction, WasSuccessful)
RECEIPTS(AshraitEMVTransaction)
A(jboolean, WasPhase1)(JNIEnv *, jobject, jlong h) { return O(h).n("phase1"); }
GETS(AshraitEMVTransaction, GetUID, "uid")
GETS(AshraitEMVTransaction, GetCardExpiryDate, "exp")
GETS(AshraitEMVTransaction, GetCardName, "brand")
GETS(AshraitEMVTransaction, GetSolekAuthNum, "auth")
GETS(AshraitEMVTransaction, GetIssuerAuthNum, "auth")
GETN(AshraitEMVTransaction, GetAuthCodeIssuer, "authissuer", jint)
GETS(AshraitEMVTransaction, GetSystemTraceNum, "trace")
GETS(AshraitEMVTransaction, GetSwipeData, "swipe")
GETS(AshraitEMVTransaction, GetMaskedPan, "masked")
GETS(AshraitEMVTransaction, GetMaskedPanOriginalLength, "maskedlen")
GETS(AshraitEMVTransaction, GetRRN, "rrn")
GETN(AshraitEMVTransaction, GetSolek, "solek", jint)
GETN(AshraitEMVTransaction, GetMutag, "mutag", jint)
GETN(AshraitEMVTransaction, GetManpik, "manpik", jint)
GETN(AshraitEMVTransaction, GetPanEntryMode, "pem", jint)
GETN(AshraitEMVTransaction, GetCreditTerms, "credit", jint)
GETN(AshraitEMVTransaction, GetTranType, "trantype", jint)
GETS(AshraitEMVTransaction, GetCompanyBussinessNumber, "business")
GETN(AshraitEMVTransaction, GetNoOfPayments, "payments", jint)
GETN(AshraitEMVTransaction, GetFirstPayment, "first", jlong)
GETN(AshraitEMVTransaction, GetNotFirstPayment, "notfirst", jlong)
GETN(AshraitEMVTransaction, GetTip, "tip", jlong)
A(jobject, GetBalanceInformation)(JNIEnv *env, jobject, jlong h) {
	return make(env, "RetBalanceInformation", "(Ljava/lang/String;ZZ)V", js(env, O(h).s("balance")), (jboolean)0, (jboolean)0);
}
SETI(SetLoyaltyAmount, "loyalty", jlong)
GETN(AshraitEMVTransaction, GetMaximumPaymentsAvilible, "maxpayments", jint)
GETN(AshraitEMVTransaction, GetMinimumAmountForCreditPayment, "mincreditamount", jlong)
GETN(AshraitEMVTransaction, GetMaximumCreditPaymentsAvilible, "maxcredit", jint)
GETN(AshraitEMVTransaction, GetMinimumCreditPaymentsAvilible, "mincredit", jint)
A(jintArray, GetAvilibleCreditTerms)(JNIEnv *env, jobject, jlong h) {  // CreditTerms: regular, payments, credit, and the one set
	std::vector<jint> l = {1, 8, 6};
	jint set = O(h).n("credit");
	if (set && std::find(l.begin(), l.end(), set) == l.end()) l.push_back(set);
	jintArray a = env->NewIntArray(l.size());
	env->SetIntArrayRegion(a, 0, l.size(), l.data());
	return a;
}
GETN(AshraitEMVTransaction, GetMissingEvent, "missingevent", jint)
A(jint, GetExtendedEMVStatus)(JNIEnv *, jobject, jlong h) { return O(h).s("state") == "done" ? 10 : O(h).s("state") == "phase1" ? 7 : 0; }
GETS(AshraitEMVTransaction, GetToken, "token")
A(jstring, GetTokenizedPAN)(JNIEnv *env, jobject, jlong h) { return js(env, O(h).s("token").empty() ? "" : O(h).s("token") + O(h).s("last4")); }
GETN(AshraitEMVTransaction, GetAuthorizedAmount, "authorized", jlong)
A(jobject, GetSolekInformation)(JNIEnv *env, jobject, jlong h) {
	return make(env, "RetGetSolekInformation", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
		js(env, solekName(O(h).n("solek"))), js(env, O(h).s("business")), js(env, O(h).s("phone")));
}
SETN(AshraitEMVTransaction, SetDisplayLanguage, "language", jint)
SETS(AshraitEMVTransaction, SetAdditionalInformation, "info")
SETS(AshraitEMVTransaction, SetCVV, "cvv")
SETS(AshraitEMVTransaction, SetCardHolderId, "holder")
SETS(AshraitEMVTransaction, SetSubRetailer, "sub")
SETS(AshraitEMVTransaction, SetMutav, "mutav")
GETS(AshraitEMVTransaction, GetMutav, "mutav")
SETA(SetSettelmentRecord, jstring uid, jstring track2) { O(h).v["settlement"] = str(env, uid) + ";" + str(env, track2); return SUCCESS; }
SETSI(SetSystemTrace, "trace")
GETS(AshraitEMVTransaction, GetSettelmentRecord, "settlement")
#define IS(m, key) A(jboolean, m)(JNIEnv *, jobject, jlong h) { return O(h).n(key) != 0; }
IS(IsClub, "club")
IS(IsPrepaid, "isprepaid")
IS(IsCombinedCard, "combined")
IS(IsCvvRequiered, "cvvrequired")
IS(IsCardHoderIdRequiered, "holderrequired")
GETS(AshraitEMVTransaction, GetClubNumber, "clubnumber")
GETS(AshraitEMVTransaction, GetIsracardClubNumber, "isracardclub")
GETS(AshraitEMVTransaction, GetIsracardGroup, "isracardgroup")
SET(SetAsCardless, "cardless", "1")
A(void, SetPaymentAggregatorValue)(JNIEnv *env, jobject, jlong h, jstring k, jstring v) { O(h).v["agg." + str(env, k)] = str(env, v); }
A(jstring, GetPaymentAggregatorValue)(JNIEnv *env, jobject, jlong h, jstring k) { return js(env, O(h).s("agg." + str(env, k))); }
A(void, SetCustomData)(JNIEnv *env, jobject, jlong h, jstring k, jstring v) { O(h).v["custom." + str(env, k)] = str(env, v); }
SETN(AshraitEMVTransaction, SetZData, "zdata", jint)
GETS(AshraitEMVTransaction, GetMiniSettelemntAckNumber, "miniack")
A(jobjectArray, GetMiniSettelemntTransactions)(JNIEnv *env, jobject, jlong h) { return strings(env, O(h).list); }
GETN(AshraitEMVTransaction, GetTranKinds, "trankinds", jint)
GETS(AshraitEMVTransaction, GetAuthorizationCommStat, "authcomm")
GETS(AshraitEMVTransaction, GetMiniSettelmentCommStat, "minicomm")

// ---------------------------------------------------------------- EmvTransaction, NayaxEngineTransaction
FN(jlong, EmvTransaction, Create)(JNIEnv *env, jobject, jstring vuid, jlong amount) { return transaction("emv", env, vuid, amount, 376); }
DESTROY(EmvTransaction)
OK(EmvTransaction, WasApproved)
GETS(EmvTransaction, GetRRN, "rrn")
FN(jstring, EmvTransaction, GetCurrencyISOCode)(JNIEnv *env, jobject, jlong h) { return js(env, iso(O(h).n("currency"))); }
GETS(EmvTransaction, GetMaskedPAN, "masked")
RECEIPTS(EmvTransaction)
FN(jlong, NayaxEngineTransaction, Create__Ljava_lang_String_2JI)(JNIEnv *env, jobject, jstring vuid, jlong amount, jint currency) {
	return transaction("engine", env, vuid, amount, currency);
}
FN(jlong, NayaxEngineTransaction, Create__Ljava_lang_String_2J)(JNIEnv *env, jobject, jstring vuid, jlong amount) {
	return transaction("engine", env, vuid, amount, 376);
}
DESTROY(NayaxEngineTransaction)
SETN(NayaxEngineTransaction, SetItemsQuantity, "quantity", jint)
FN(void, NayaxEngineTransaction, SetAsRefund)(JNIEnv *env, jobject, jlong h, jstring id) { O(h).v["op"] = "refundof"; O(h).v["ref"] = str(env, id); }
SETS(NayaxEngineTransaction, SetCardData, "card")
GETS(NayaxEngineTransaction, GetTransasctionId, "uid")
GETS(NayaxEngineTransaction, GetQRCodeData, "qr")
OK(NayaxEngineTransaction, WasSuccessful)
FN(jboolean, NayaxEngineTransaction, TokenReceived)(JNIEnv *, jobject, jlong h) { return O(h).s("ok") == "1" && !O(h).s("token").empty(); }
GETS(NayaxEngineTransaction, GetFullName, "fullname")
GETS(NayaxEngineTransaction, GetCurrencyCode, "currency")

// ---------------------------------------------------------------- NayaxVendTransaction: its amount is the items' quantity
FN(jlong, NayaxVendTransaction, Create)(JNIEnv *env, jobject, jstring vuid) { return transaction("vend", env, vuid, 0, 376); }
DESTROY(NayaxVendTransaction)
FN(jint, NayaxVendTransaction, AddItem)(JNIEnv *env, jobject, jlong h, jlong code, jstring description, jint quantity, jint unit) {
	if (quantity <= 0) return INVALID;
	O(h).list.push_back(num(code) + ";" + str(env, description) + ";" + num(quantity) + ";" + num(unit));
	O(h).v["amount"] = num(O(h).n("amount") + quantity);
	return SUCCESS;
}
GETS(NayaxVendTransaction, GetTransasctionId, "uid")
GETS(NayaxVendTransaction, GetLast4Digits, "last4")
GETS(NayaxVendTransaction, GetCardBIN, "bin")
GETS(NayaxVendTransaction, GetCardBINHashed, "binhash")
GETN(NayaxVendTransaction, GetCardEntryType, "cardtype", jint)
GETN(NayaxVendTransaction, GetCardEntryMode, "entrymode", jint)
OK(NayaxVendTransaction, WasSuccessful)

// ---------------------------------------------------------------- CibusTransaction, MultipassTransaction: orders on a card's budget
FN(jlong, CibusTransaction, Create__Ljava_lang_String_2J)(JNIEnv *env, jobject, jstring order, jlong amount) {
	return create({{"kind", "cibus"}, {"order", str(env, order)}, {"amount", num(amount)}, {"currency", "376"}, {"type", "1"},
		{"cibuscardtype", "1"}, {"acquirer", "1"}});
}
FN(jlong, CibusTransaction, Create__Ljava_lang_String_2I)(JNIEnv *env, jobject, jstring order, jint type) {
	return create({{"kind", "cibus"}, {"order", str(env, order)}, {"currency", "376"}, {"type", num(type)}, {"cibuscardtype", "1"}, {"acquirer", "1"}});
}
DESTROY(CibusTransaction)
SETS(CibusTransaction, SetCardData, "card")
SETS(CibusTransaction, SetCompanyCode, "company")
SETS(CibusTransaction, SetOriginalOrderId, "ref")
SETS(CibusTransaction, SetAdditionalInfo, "info")
SETN(CibusTransaction, SetAcquirer, "acquirer", jint)
OK(CibusTransaction, WasApproved)
GETS(CibusTransaction, GetOrderId, "order")
GETN(CibusTransaction, GetCardType, "cibuscardtype", jint)
GETN(CibusTransaction, GetCardEntryType, "cibusentry", jint)
GETN(CibusTransaction, GetTranType, "type", jint)
GETN(CibusTransaction, GetBudgetBalance, "budget", jlong)
GETS(CibusTransaction, GetCompanyName, "companyname")
GETS(CibusTransaction, GetPosId, "posid")
GETS(CibusTransaction, GetAdditionalInfo, "info")
GETN(CibusTransaction, GetAcquirer, "acquirer", jint)

FN(jlong, MultipassTransaction, Create__Ljava_lang_String_2J)(JNIEnv *env, jobject, jstring id, jlong amount) {
	return create({{"kind", "multipass"}, {"order", str(env, id)}, {"amount", num(amount)}, {"currency", "376"}, {"type", "1"}});
}
FN(jlong, MultipassTransaction, Create__Ljava_lang_String_2I)(JNIEnv *env, jobject, jstring id, jint type) {
	return create({{"kind", "multipass"}, {"order", str(env, id)}, {"currency", "376"}, {"type", num(type)}});
}
DESTROY(MultipassTransaction)
SETS(MultipassTransaction, SetCardData, "card")
FN(void, MultipassTransaction, AddItem)(JNIEnv *env, jobject, jlong h, jobject item) {  // the order's amount is the sum of its items
	jclass c = env->GetObjectClass(item);
	jlong amount = env->GetLongField(item, env->GetFieldID(c, "itemAmount", "J"));
	jint quantity = env->GetIntField(item, env->GetFieldID(c, "itemQuantity", "I"));
	Obj &t = O(h);
	t.list.push_back(str(env, (jstring)env->GetObjectField(item, env->GetFieldID(c, "itemId", "Ljava/lang/String;"))));
	t.v["amount"] = num((t.list.size() > 1 ? t.n("amount") : 0) + amount * quantity);
	if (t.n("type") == 1) t.v["type"] = "2";
}
SETS(MultipassTransaction, SetOriginalTransactionId, "ref")
FN(void, MultipassTransaction, SetAsRefund)(JNIEnv *, jobject, jlong h) { O(h).v["type"] = "3"; }
SETS(MultipassTransaction, SetAdditionalInfo, "info")
GETS(MultipassTransaction, GetTransactionId, "order")
GETN(MultipassTransaction, GetTranType, "type", jint)
GETN(MultipassTransaction, GetBudget, "budget", jlong)
GETN(MultipassTransaction, GetApprovedAmount, "approved", jlong)
GETS(MultipassTransaction, GetMultipassMessage, "msg")
GETS(MultipassTransaction, GetAdditionalInfo, "info")

// ---------------------------------------------------------------- Report, CibusReport
FN(jlong, Report, Create)(JNIEnv *, jobject, jint type) { return create({{"type", num(type)}}); }
DESTROY(Report)
GETS(Report, GetDate, "date")
GETS(Report, GetACKNumber, "ack")
SETSR(Report, SetACKNumber, "ack")
FN(jint, Report, SetZReportFormat)(JNIEnv *, jobject, jlong h, jint format) { O(h).v["zformat"] = num(format); return SUCCESS; }
// Amount and count of the covered transactions of one kind, the dollar ones or the others, of one solek or all
static std::pair<long long, int> total(const Obj &r, const std::string &kind, bool usd, long long solek = 0) {
	std::pair<long long, int> t(0, 0);
	for (auto &e : r.journal)
		if (f(e, "k") == kind && (f(e, "currency") == "840") == usd && (!solek || atoll(f(e, "solek").c_str()) == solek))
			t.first += atoll(f(e, "amount").c_str()), t.second++;
	return t;
}
#define TOTAL(m, cls, kind, usd) FN(jobject, Report, m)(JNIEnv *env, jobject, jlong h) { \
	auto t = total(O(h), kind, usd); return make(env, cls, "(IJI)V", O(h).n("ran") ? SUCCESS : INVALID, (jlong)t.first, (jint)t.second); }
#define BY_SOLEK(m, cls, kind, usd) FN(jobject, Report, m)(JNIEnv *env, jobject, jlong h, jint solek) { \
	auto t = total(O(h), kind, usd, solek); \
	return make(env, cls, "(ILjava/lang/String;JI)V", O(h).n("ran") ? SUCCESS : INVALID, js(env, solekName(solek)), (jlong)t.first, (jint)t.second); }
TOTAL(GetTotal, "RetReportTotal", "charge", false)
TOTAL(GetTotalRefunds, "RetReportTotalRefunds", "refund", false)
TOTAL(GetTotalCancellations, "RetReportTotalCancellations", "cancel", false)
TOTAL(GetTotalUsd, "RetReportTotal", "charge", true)
TOTAL(GetTotalRefundsUsd, "RetReportTotalRefunds", "refund", true)
TOTAL(GetTotalCancellationsUsd, "RetReportTotalCancellations", "cancel", true)
BY_SOLEK(GetTotalBySolek, "RetReportTotalBySolek", "charge", false)
BY_SOLEK(GetTotalRefundBySolek, "RetReportTotalRefundBySolek", "refund", false)
BY_SOLEK(GetTotalBySolekUsd, "RetReportTotalBySolek", "charge", true)
BY_SOLEK(GetTotalRefundBySolekUsd, "RetReportTotalRefundBySolek", "refund", true)
// The report's figures as text lines, or as XML
static std::string printable(const Obj &r, bool xml) {
	static const char *const rows[][2] = {{"Charges", "charge"}, {"Refunds", "refund"}, {"Cancellations", "cancel"}};
	std::string out = xml ? "<Report date=\"" + r.s("date") + "\" ack=\"" + r.s("ack") + "\">\n" : "Report " + r.s("date") + (r.s("ack").empty() ? "" : " ACK " + r.s("ack")) + "\n";
	std::set<long long> soleks;
	for (auto &e : r.journal) soleks.insert(atoll(f(e, "solek").c_str()));
	for (int usd = 0; usd < 2; usd++)
		for (auto &row : rows) {
			auto t = total(r, row[1], usd);
			std::string name = std::string(usd ? "USD " : "") + row[0];
			out += xml ? "<" + std::string(row[0]) + " currency=\"" + (usd ? "USD" : "ILS") + "\" num=\"" + num(t.second) + "\" amount=\"" + money(t.first) + "\"/>\n"
				: name + ": " + num(t.second) + ", " + money(t.first) + "\n";
		}
	for (long long solek : soleks) {
		auto t = total(r, "charge", false, solek);
		if (t.second) out += xml ? "<Solek name=\"" + solekName(solek) + "\" num=\"" + num(t.second) + "\" amount=\"" + money(t.first) + "\"/>\n"
			: solekName(solek) + ": " + num(t.second) + ", " + money(t.first) + "\n";
	}
	return out + (xml ? "</Report>\n" : "");
}
FN(jobject, Report, GetPrintableString)(JNIEnv *env, jobject, jlong h) {
	return make(env, "RetReportPrintableString", "(ILjava/lang/String;)V", O(h).n("ran") ? SUCCESS : INVALID, js(env, O(h).n("ran") ? printable(O(h), false) : ""));
}
FN(jobject, Report, GetZReportString)(JNIEnv *env, jobject, jlong h) {  // ZReportFormat: ZReport_XML is 3
	return make(env, "RetZReportString", "(ILjava/lang/String;)V", O(h).n("ran") ? SUCCESS : INVALID, js(env, O(h).n("ran") ? printable(O(h), O(h).n("zformat") == 3) : ""));
}
GETS(Report, GetAccumlateStartDate, "accmdate")
FN(jint, Report, ResetAccumlateReport)(JNIEnv *, jobject, jlong h) {
	if (!O(h).n("service")) return INVALID;
	Obj &s = O(O(h).n("service"));
	s.v["accmfrom"] = num(s.n("seq") + 1);
	s.v["accmdate"] = O(h).v["accmdate"] = now();
	return SUCCESS;
}
FN(jobjectArray, Report, GetAcquiredBrandsInformation)(JNIEnv *env, jobject, jlong h) {
	std::set<std::vector<std::string>> brands;
	for (auto &e : O(h).journal)
		brands.insert({solekName(atoll(f(e, "solek").c_str())), f(e, "cnpbrand").empty() ? f(e, "brand") : f(e, "cnpbrand"), f(e, "business"), f(e, "phone")});
	std::vector<jobject> o;
	for (auto &b : brands)
		o.push_back(make(env, "AcquiredBrandInfo", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
			js(env, b[0]), js(env, b[1]), js(env, b[2]), js(env, b[3])));
	return array(env, "AcquiredBrandInfo", o);
}
FN(jobjectArray, Report, GetQueriedReports)(JNIEnv *env, jobject, jlong h) {
	std::vector<jobject> o;
	for (auto &r : O(h).list) {
		size_t tab = r.find('\t');
		o.push_back(make(env, "EndOfDayReportInfo", "(Ljava/lang/String;Ljava/lang/String;)V", js(env, r.substr(0, tab)), js(env, r.substr(tab + 1))));
	}
	return array(env, "EndOfDayReportInfo", o);
}
FN(jobjectArray, Report, GetQueriedTransactions)(JNIEnv *env, jobject, jlong h) {
	std::vector<std::string> l;
	for (auto &e : O(h).journal) l.push_back(f(e, "uid"));
	return strings(env, l);
}
FN(jobjectArray, Report, GetQueriedSubRetailers)(JNIEnv *env, jobject, jlong h) {
	std::set<std::string> l;
	for (auto &e : O(h).journal) if (!f(e, "sub").empty()) l.insert(f(e, "sub"));
	return strings(env, std::vector<std::string>(l.begin(), l.end()));
}
FN(jlong, Report, SetSubRetailerFor)(JNIEnv *env, jobject, jlong h, jstring sid) { O(h).v["sub"] = str(env, sid); return h; }
SETS(Report, SetSubRetailer, "sub")
FN(jint, Report, ResetEntityVersion)(JNIEnv *, jobject, jlong h) { O(h).v["entityversion"] = "0"; return SUCCESS; }
SETSR(Report, SetUIDSuffix, "uidsuffix")
FLAG(Report, SetSilent, "silent")

FN(jlong, CibusReport, Create)(JNIEnv *, jobject, jint type) { return create({{"cibustype", num(type)}}); }  // reports the open day
DESTROY(CibusReport)
FN(jobjectArray, CibusReport, GetCompanies)(JNIEnv *env, jobject, jlong h) {
	std::map<std::string, std::string> companies;
	for (auto &e : O(h).journal)
		if (f(e, "kind") == "cibus" && f(e, "k") == "charge" && !f(e, "company").empty()) companies[f(e, "company")] = f(e, "companyname");
	std::vector<jobject> o;
	for (auto &c : companies) o.push_back(make(env, "CibusCompany", "(Ljava/lang/String;Ljava/lang/String;)V", js(env, c.first), js(env, c.second)));
	return array(env, "CibusCompany", o);
}

// ---------------------------------------------------------------- Device, ReadCardData
// A device keeps its settings as "c.<setting>"; SetConfig and GetConfig copy them to and from a Config
FN(jint, Device, Init)(JNIEnv *, jobject, jlong h) { O(h).v["init"] = "1"; return SUCCESS; }
static void copy(Obj &from, Obj &to, const std::string &strip, const std::string &add) {
	for (auto &e : from.v) if (!e.first.compare(0, strip.size(), strip)) to.v[add + e.first.substr(strip.size())] = e.second;
}
FN(jint, Device, SetConfig)(JNIEnv *, jobject, jlong h, jlong config) { copy(O(config), O(h), "", "c."); return SUCCESS; }
FN(jint, Device, GetConfig)(JNIEnv *, jobject, jlong h, jlong config) { copy(O(h), O(config), "c.", ""); return SUCCESS; }
FN(jstring, Device, GetProperty)(JNIEnv *env, jobject, jlong h, jint p) {  // DeviceProperty: SN, NayaxSN, AppVersion
	std::string given = O(h).s("name") + "|" + O(h).s("c.ip") + "|" + O(h).s("c.com");
	return js(env, p == 1 ? hex(given).substr(0, 12) : p == 2 ? digits(given, 10) : p == 3 ? STUB_VERSION : "");
}
FN(jobject, Device, DisplayActivity)(JNIEnv *env, jobject, jlong h, jstring l1, jstring l2, jstring l3, jint) {
	std::string shown = O(h).n("init") ? str(env, l1) + "\n" + str(env, l2) + "\n" + str(env, l3) : "";
	return make(env, "RetDisplayActivity", "(ILjava/lang/String;)V", O(h).n("init") ? SUCCESS : NO_INIT, js(env, shown));
}
SETSR(Device, AbortDisplayActivity, "abortmessage")
FN(jint, Device, UploadLogs)(JNIEnv *, jobject, jlong h) { return O(h).n("init") ? SUCCESS : NO_INIT; }
FN(jint, Device, ReadCard)(JNIEnv *, jobject, jlong h, jlong rh) {
	Obj &r = O(rh);
	if (!O(h).n("init")) return NO_INIT;
	if (r.s("entry").empty()) return INVALID;
	if (!readCard(r)) return FAIL;
	if (r.n("entry") == 0) r.v["track2"] = r.s("track");
	else r.v["cardid"] = hex(r.s("pan")).substr(0, 8), r.v["filedata"] = join(r.list, ";");
	return SUCCESS;
}
FN(jint, Device, AbortReadCard)(JNIEnv *, jobject, jlong) { return SUCCESS; }
CREATE(ReadCardData)
DESTROY(ReadCardData)
FN(void, ReadCardData, ReadMsr)(JNIEnv *, jobject, jlong h) { O(h).v["entry"] = "0"; }  // ReadCardEntry
FN(void, ReadCardData, ReadMifare)(JNIEnv *, jobject, jlong h) { O(h).v["entry"] = "1"; }
SETN(ReadCardData, SetTimeout, "timeout", jint)
FLAG(ReadCardData, SetNonCancelable, "noncancelable")
FN(void, ReadCardData, SetDisplayMessage)(JNIEnv *env, jobject, jlong h, jobject lines) { O(h).v["display"] = join(list(env, lines), "\n"); }
FN(void, ReadCardData, AddMifareProperty)(JNIEnv *env, jobject, jlong h, jstring k, jstring v) { O(h).list.push_back(str(env, k) + "=" + str(env, v)); }
GETN(ReadCardData, GetReadCardEntry, "entry", jint)
GETS(ReadCardData, GetTrack2, "track2")
GETS(ReadCardData, GetCardId, "cardid")
GETS(ReadCardData, GetFileData, "filedata")
