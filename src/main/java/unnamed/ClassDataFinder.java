package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Looks up {@link ClassMetadataBundle}s by {@link ClassId}.
 */
public interface ClassDataFinder {
	/**
	 * Finds data for the class with the given id.
	 *
	 * @param classId     class ID of the class to find data about
	 * @return            found class data, or null if data for the class wasn't found
	 */
	@Nullable ClassMetadataBundle findClassData(@NotNull ClassId classId);
}
