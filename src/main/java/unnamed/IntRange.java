/*
 * Closed integer interval with both bounds included, compared for equality and ordered by its
 * bounds against any Range.
 */
package unnamed;

public class IntRange implements Range {
	private int start;
	private int end;

	public IntRange(int start, int end) {
		this.start = start;
		this.end = end;
	}
	
	@Override
	public int getStart() {
		return start;
	}

	@Override
	public int getEnd() {
		return end;
	}

	@Override
	public int size() {
		// Counts both ends: 3..5 gives 3.
		return end - start + 1;
	}

	public boolean overlaps(IntRange range) {
		// Touching ends count as overlap: 1..3 and 3..5 overlap.
		return this.start <= range.getEnd() && this.end >= range.getStart();
	}

	public boolean contains(int value) {
		return this.start <= value && value <= this.end;
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = false;
		if (obj instanceof Range) {
			Range range = (Range) obj;		
			ret = this.start == range.getStart() && this.end == range.getEnd();
		}
		return ret;
	}
	

	@Override
	public int hashCode() {
		// Equal ranges get equal hashes, but different ranges can collide; for example, 1..2 and
		// 2..1 both give 3.
		return this.start%100 + this.end%100;
	}

	@Override
	public int compareTo(Object o) {
		// Orders by start, then by end. An argument that is not a Range yields -1.
		int ret = -1;
		
		if (o instanceof Range) {
			Range range = (Range) o;		
			ret = this.start - range.getStart();			
			if (ret == 0) {
					ret = this.end - range.getEnd();
			}
		}
		
		return ret;
	}
	
	@Override
	public String toString() {
		return start + ":" + end;
	}
}
