/*
 * Stores a greenDAO List<String> property as one comma-separated text column and reads it back;
 * null stays null in both directions.
 */
package unnamed;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.Arrays;
import java.util.List;

public class StringListConverter implements PropertyConverter<List<String>, String> {

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return joinList(entityProperty);
    }

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        return splitList(databaseValue);
    }

    /**
     * split drops trailing empty strings, so "a,b," gives [a, b]. "" gives an empty list, and the
     * returned list is fixed-size.
     */
    public List<String> splitList(String databaseValue) {
        return databaseValue == null ? null : databaseValue.isEmpty() ? Arrays.<String>asList() : Arrays.asList(databaseValue.split(","));
    }

    /**
     * Appends a comma after every element, including the last, so [a, b] becomes "a,b," and an
     * empty list becomes "", and splitList turns these back into [a, b] and an empty list.
     * Elements must not contain commas, since splitList would split them.
     */
    public String joinList(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            for (String link : entityProperty) {
                builder.append(link).append(",");
            }
            return builder.toString();
        }
    }
}
