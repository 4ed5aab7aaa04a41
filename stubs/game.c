/*
 * Stand-in for the game's native library "game" (the Cocos2d-x game itself is not rebuilt here).
 * It answers NativeManger's two natives: stand-in ids that are no real ids, and the coin total
 * logged with tag "game".
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_com_dalvevan_funny_zookeeper_NativeManger_nativeGetHash(JNIEnv *env, jobject self, jint judge)
{
	char id[32];
	if (judge < 0 || judge > 3) {
		return NULL;
	}
	snprintf(id, sizeof id, "stand-in-id-%d", (int)judge);
	return (*env)->NewStringUTF(env, id);
}

JNIEXPORT jboolean JNICALL Java_com_dalvevan_funny_zookeeper_NativeManger_nativeSetPoint(JNIEnv *env, jobject self, jint type, jint point)
{
	char line[64];
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	snprintf(line, sizeof line, "type %d points %d", (int)type, (int)point);
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
	return JNI_TRUE;
}
