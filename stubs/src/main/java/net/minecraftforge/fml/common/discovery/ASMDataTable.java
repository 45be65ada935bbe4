// Stand-in for Forge's ASMDataTable, holding only what heaven_block calls: the mod's classes by annotation.
package net.minecraftforge.fml.common.discovery;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import java.util.Set;

public class ASMDataTable {
	private final SetMultimap<String, ASMData> globalAnnotationData = HashMultimap.create();

	public void addASMData(String annotationName, String className) {
		globalAnnotationData.put(annotationName, new ASMData(className));
	}

	public Set<ASMData> getAll(String annotation) {
		return globalAnnotationData.get(annotation);
	}

	/**
	 * Keeps class names only; Forge's entries add object names and annotation values.
	 */
	public static class ASMData {
		private final String className;

		public ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
