// STAND-IN for the payment engine's libSPI4J.so, not the engine itself.
// The real engine drives pinpads and card readers and talks to the clearing processors, the Cibus and
// Multipass servers and the DCS sign-in server; none of that is here. This file gives every `native`
// method of il.co.elvevia.spi (all three parts) a plain implementation over an in-memory store, so that
// the library runs: what the caller gives is kept and read back, transactions are approved or declined
// from their own amount and card, and a journal per service feeds reports and ends of day.
// The card is the transaction's own card data, else the environment variable SPI4J_STUB_CARD
// (track 2, PAN=YYMM...), else STUB_CARD below.
#include <jni.h>
#include <cstdio>
#include <cstdlib>
#include <ctime>
#include <fstream>
#include <map>
#include <set>
#include <string>
#include <vector>

#define STUB_VERSION "SPI4J stand-in 1.0"

typedef std::map<std::string, std::string> Fields;

// One native object (SPI, Config, Service, Device, Transaction, Report, ReadCardData): its fields by name
struct Obj {
	Fields v;
	std::vector<Fields> journal;            // Service: its transactions; Report: the ones it covers
	std::vector<std::string> list;          // lines, items, past ends of day, mifare properties
	std::map<std::string, jlong> named;     // SPI: services and devices by name
	std::string s(const std::string &k) const { auto i = v.find(k); return i == v.end() ? "" : i->second; }
	long long n(const std::string &k) const { return atoll(s(k).c_str()); }
};

static std::map<jlong, Obj> store;
static jlong lastHandle = 0;

static jlong create(const Fields &v = Fields()) { store[++lastHandle].v = v; return lastHandle; }
static Obj &O(jlong h) { return store[h]; }
static void destroy(jlong h) { store.erase(h); }

static std::string str(JNIEnv *env, jstring j) {
	if (!j) return "";
	const char *c = env->GetStringUTFChars(j, 0);
	std::string s(c);
	env->ReleaseStringUTFChars(j, c);
	return s;
}
static jstring js(JNIEnv *env, const std::string &s) { return env->NewStringUTF(s.c_str()); }
static std::string num(long long n) { return std::to_string(n); }
static std::string now(const char *format = "%Y-%m-%d %H:%M:%S") {
	char b[32]; time_t t = time(0);
	strftime(b, sizeof b, format, localtime(&t));
	return b;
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
