/*
 * Asks ModelManager's integrity task whether a text gets a label other than "none". CrashShield
 * guards both levels: once the class is marked as crashing, the method returns false at once.
 */
package integrity;

import java.util.Arrays;

import common.ModelManager;
import safety.CrashShield;

/**
 * Die Klasse prüft Texte mit einem Integritätsmodell.
 */
public final class IntegrityChecker {

	public static boolean checked;
	public static boolean initialized;

	/** Liefert true, wenn für den Text nicht "none" vorhergesagt wird. */
	public static boolean isIntegrityPassed(String str) {
		if (CrashShield.isObjectCrashing(IntegrityChecker.class)) {
			return false;
		}
		try {
			String result = null;
			if (!CrashShield.isObjectCrashing(IntegrityChecker.class)) {
				try {
					// The model takes a dense input of 30 floats, all zero here, together with the
					// text itself, as a batch of one.
					float[] features = new float[30];
					Arrays.fill(features, 0.0f);
					String[] predictions = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{features}, new String[]{str});
					if (predictions == null) {
						result = "none";
					} else {
						result = predictions[0];
					}
				} catch (Throwable th) {
					CrashShield.handleThrowable(th, IntegrityChecker.class);
				}
			}
			// A null prediction array becomes "none" and gives false. If predict throws, result
			// stays null and the method returns true.
			return !"none".equals(result);
		} catch (Throwable th2) {
			CrashShield.handleThrowable(th2, IntegrityChecker.class);
			return false;
		}
	}
}
