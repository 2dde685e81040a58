/*
 * Mutable record of a recording with fourteen annotated fields. Each primitive field has a
 * companion flag in fieldSet saying whether it was explicitly set, and each object field counts as
 * present when it is non-null. Primitive setters store the value and raise the flag; the setXxxSet
 * and clearXxxSet methods change only the flag, and the Present and clear methods for objects only
 * null the reference. compareTo, equalsRecord, hashCode and toString each walk the fields in
 * annotation id order, but they consult different flags, so changing one usually needs matching
 * changes in the others.
 */
package unnamed;

public class RecordedProgram {
   /**
    * Slot numbers in fieldSet; they match the isSetIndex values in the annotations below, and the
    * literal indexes used throughout the class must agree with them.
    */
   public static final int WATCHED_INDEX = 0;
   public static final int START_TIME_INDEX = 1;
   public static final int END_TIME_INDEX = 2;
   public static final int MARKED_FOR_DELETE_INDEX = 3;
   public static final int STATUS_INDEX = 4;
   public static final int TRANSCODE_STATUS_INDEX = 5;
   public static final int FILE_SIZE_INDEX = 6;
   public static final int TRANSCODED_FILE_SIZE_INDEX = 7;
   public static final int WEAK_SIGNAL_INDEX = 8;
   // Tracks which primitive fields have been explicitly set, by the indexes above.
   public boolean[] fieldSet = new boolean[9];
   /**
    * The id values give the order in which the comparison, equality, hashing and printing methods
    * visit fields. Entries without isSetIndex are object fields whose presence is tested by null.
    */
   @StructField(
      id = 1
   )
   public String version;
   @StructField(
      id = 2
   )
   public String id;
   @StructField(
      id = 3,
      isSetIndex = 0
   )
   public boolean isWatched;
   /**
    * Starts at 3 rather than 0, and clear restores 3, while fieldSet[1] stays false until a setter
    * or the full constructor runs.
    */
   @StructField(
      id = 4,
      isSetIndex = 1
   )
   public long startTime = 3L;
   /**
    * Starts at 4; clear restores the same value.
    */
   @StructField(
      id = 5,
      isSetIndex = 2
   )
   public long endTime = 4L;
   @StructField(
      id = 6,
      isSetIndex = 3
   )
   public boolean isMarkedForDelete;
   @StructField(
      id = 7,
      isSetIndex = 4
   )
   public int status;
   @StructField(
      id = 8,
      isSetIndex = 5
   )
   public int transcodeStatus;
   @StructField(
      id = 9
   )
   public RecordingMetadata metadata;
   @StructField(
      id = 10
   )
   public EpgMetadata epgMetadata;
   /**
    * equalsRecord and hashCode use this value whatever flag 6 says, while compareTo looks at flag
    * 6 first.
    */
   @StructField(
      id = 11,
      isSetIndex = 6
   )
   public long fileSize;
   /**
    * Unlike fileSize, this field's flag is consulted by equality, hashing and toString, so its
    * value counts only once flag 7 is set.
    */
   @StructField(
      id = 12,
      isSetIndex = 7
   )
   public int transcodedFileSize;
   @StructField(
      id = 13
   )
   public String externalFileSystemUUID;
   @StructField(
      id = 14,
      isSetIndex = 8
   )
   public boolean isWeakSignalHappenedDuringRecording;

   /**
    * Raises flags 0 through 6 for the seven primitives it receives. transcodedFileSize,
    * externalFileSystemUUID and the weak-signal field keep their defaults, with flags 7 and 8
    * false. Object arguments are stored by reference.
    */
   public RecordedProgram(
      String version,
      String id,
      boolean isWatched,
      long startTime,
      long endTime,
      boolean isMarkedForDelete,
      int status,
      int transcodeStatus,
      RecordingMetadata metadata,
      EpgMetadata epgMetadata,
      long fileSize
   ) {
      this();
      this.version = version;
      this.id = id;
      this.isWatched = isWatched;
      // Each primitive assignment is followed by raising its slot, as the single-field setters do.
      this.fieldSet[0] = true;
      this.startTime = startTime;
      this.fieldSet[1] = true;
      this.endTime = endTime;
      this.fieldSet[2] = true;
      this.isMarkedForDelete = isMarkedForDelete;
      this.fieldSet[3] = true;
      this.status = status;
      this.fieldSet[4] = true;
      this.transcodeStatus = transcodeStatus;
      this.fieldSet[5] = true;
      this.metadata = metadata;
      this.epgMetadata = epgMetadata;
      this.fileSize = fileSize;
      this.fieldSet[6] = true;
   }

   public boolean hasMetadata() {
      return this.metadata != null;
   }

   public boolean isStartTimeSet() {
      return this.fieldSet[1];
   }

   public boolean isStatusSet() {
      return this.fieldSet[4];
   }

   public boolean isTranscodeStatusSet() {
      return this.fieldSet[5];
   }

   public boolean isTranscodedFileSizeSet() {
      return this.fieldSet[7];
   }

   public boolean hasVersion() {
      return this.version != null;
   }

   public void setEndTime(long endTime) {
      this.endTime = endTime;
      this.fieldSet[2] = true;
   }

   /**
    * Changes only the flag: clearing it leaves the old endTime in place, and equalsRecord and
    * hashCode still see that value.
    */
   public void setEndTimeSet(boolean isSet) {
      this.fieldSet[2] = isSet;
   }

   public void setEpgMetadata(EpgMetadata epgMetadata) {
      this.epgMetadata = epgMetadata;
   }

   /**
    * Passing true does nothing, because presence of an object field is defined by its reference;
    * only false has an effect.
    */
   public void setEpgMetadataPresent(boolean isPresent) {
      if (!isPresent) {
         this.epgMetadata = null;
      }
   }

   public void setExternalFileSystemUUID(String externalFileSystemUUID) {
      this.externalFileSystemUUID = externalFileSystemUUID;
   }

   public void setExternalFileSystemUUIDPresent(boolean isPresent) {
      if (!isPresent) {
         this.externalFileSystemUUID = null;
      }
   }

   public void setFileSize(long fileSize) {
      this.fileSize = fileSize;
      this.fieldSet[6] = true;
   }

   public void setFileSizeSet(boolean isSet) {
      this.fieldSet[6] = isSet;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setIdPresent(boolean isPresent) {
      if (!isPresent) {
         this.id = null;
      }
   }

   public void setMarkedForDelete(boolean isMarkedForDelete) {
      this.isMarkedForDelete = isMarkedForDelete;
      this.fieldSet[3] = true;
   }

   public void setMarkedForDeleteSet(boolean isSet) {
      this.fieldSet[3] = isSet;
   }

   public void setWatched(boolean isWatched) {
      this.isWatched = isWatched;
      this.fieldSet[0] = true;
   }

   public void setWatchedSet(boolean isSet) {
      this.fieldSet[0] = isSet;
   }

   public void setWeakSignal(boolean isWeakSignalHappenedDuringRecording) {
      this.isWeakSignalHappenedDuringRecording = isWeakSignalHappenedDuringRecording;
      this.fieldSet[8] = true;
   }

   public void setWeakSignalSet(boolean isSet) {
      this.fieldSet[8] = isSet;
   }

   /**
    * Object setters touch no flag; passing null makes the field absent.
    */
   public void setMetadata(RecordingMetadata metadata) {
      this.metadata = metadata;
   }

   public void setMetadataPresent(boolean isPresent) {
      if (!isPresent) {
         this.metadata = null;
      }
   }

   public void setStartTime(long startTime) {
      this.startTime = startTime;
      this.fieldSet[1] = true;
   }

   public void setStartTimeSet(boolean isSet) {
      this.fieldSet[1] = isSet;
   }

   /**
    * Lowers all nine flags through the setXxxSet methods and restores every field to its initial
    * value, including 3 and 4 for the two times. Afterwards the record holds the same state as one
    * made by RecordedProgram().
    */
   public void clear() {
      this.version = null;
      this.id = null;
      this.setWatchedSet(false);
      this.isWatched = false;
      this.setStartTimeSet(false);
      this.startTime = 3L;
      this.setEndTimeSet(false);
      this.endTime = 4L;
      this.setMarkedForDeleteSet(false);
      this.isMarkedForDelete = false;
      this.setStatusSet(false);
      this.status = 0;
      this.setTranscodeStatusSet(false);
      this.transcodeStatus = 0;
      this.metadata = null;
      this.epgMetadata = null;
      this.setFileSizeSet(false);
      this.fileSize = 0L;
      this.setTranscodedFileSizeSet(false);
      this.transcodedFileSize = 0;
      this.externalFileSystemUUID = null;
      this.setWeakSignalSet(false);
      this.isWeakSignalHappenedDuringRecording = false;
   }

   public void setStatus(int status) {
      this.status = status;
      this.fieldSet[4] = true;
   }

   /**
    * Records of different classes are ordered by class name. Otherwise fields are compared in id
    * order: presence first (the set flag for primitives, non-null for objects), then the value
    * only when this record's field is present. Example: if one record has startTime set and the
    * other does not, compareBoolean on the flags decides, whatever the two stored times are. A
    * null argument throws NullPointerException at getClass.
    */
   public int compareTo(Object o) {
      if (!this.getClass().equals(o.getClass())) {
         return this.getClass().getName().compareTo(o.getClass().getName());
      } else {
         RecordedProgram other = (RecordedProgram)o;
         // other.version is dereferenced below only when this.version is non-null, which relies on
         // compareBoolean having returned nonzero when the presence differs.
         int ret = CompareHelper.compareBoolean(this.version != null, other.version != null);
         if (ret != 0) {
            return ret;
         } else {
            if (this.version != null) {
               ret = CompareHelper.compareString(this.version, other.version);
               if (ret != 0) {
                  return ret;
               }
            }

            ret = CompareHelper.compareBoolean(this.id != null, other.id != null);
            if (ret != 0) {
               return ret;
            } else {
               if (this.id != null) {
                  ret = CompareHelper.compareString(this.id, other.id);
                  if (ret != 0) {
                     return ret;
                  }
               }

               // For primitives the set flag takes the place of a null test: the value is read
               // only when this record's flag is true.
               ret = CompareHelper.compareBoolean(this.fieldSet[0], other.fieldSet[0]);
               if (ret != 0) {
                  return ret;
               } else {
                  if (this.fieldSet[0]) {
                     ret = CompareHelper.compareBoolean(this.isWatched, other.isWatched);
                     if (ret != 0) {
                        return ret;
                     }
                  }

                  ret = CompareHelper.compareBoolean(this.fieldSet[1], other.fieldSet[1]);
                  if (ret != 0) {
                     return ret;
                  } else {
                     if (this.fieldSet[1]) {
                        ret = CompareHelper.compareLong(this.startTime, other.startTime);
                        if (ret != 0) {
                           return ret;
                        }
                     }

                     ret = CompareHelper.compareBoolean(this.fieldSet[2], other.fieldSet[2]);
                     if (ret != 0) {
                        return ret;
                     } else {
                        if (this.fieldSet[2]) {
                           ret = CompareHelper.compareLong(this.endTime, other.endTime);
                           if (ret != 0) {
                              return ret;
                           }
                        }

                        ret = CompareHelper.compareBoolean(this.fieldSet[3], other.fieldSet[3]);
                        if (ret != 0) {
                           return ret;
                        } else {
                           if (this.fieldSet[3]) {
                              ret = CompareHelper.compareBoolean(this.isMarkedForDelete, other.isMarkedForDelete);
                              if (ret != 0) {
                                 return ret;
                              }
                           }

                           ret = CompareHelper.compareBoolean(this.fieldSet[4], other.fieldSet[4]);
                           if (ret != 0) {
                              return ret;
                           } else {
                              if (this.fieldSet[4]) {
                                 ret = CompareHelper.compareInt(this.status, other.status);
                                 if (ret != 0) {
                                    return ret;
                                 }
                              }

                              ret = CompareHelper.compareBoolean(this.fieldSet[5], other.fieldSet[5]);
                              if (ret != 0) {
                                 return ret;
                              } else {
                                 if (this.fieldSet[5]) {
                                    ret = CompareHelper.compareInt(this.transcodeStatus, other.transcodeStatus);
                                    if (ret != 0) {
                                       return ret;
                                    }
                                 }

                                 ret = CompareHelper.compareBoolean(this.metadata != null, other.metadata != null);
                                 if (ret != 0) {
                                    return ret;
                                 } else {
                                    if (this.metadata != null) {
                                       // Nested metadata is ordered by its own compareTo once
                                       // presence matches.
                                       ret = this.metadata.compareTo(other.metadata);
                                       if (ret != 0) {
                                          return ret;
                                       }
                                    }

                                    ret = CompareHelper.compareBoolean(this.epgMetadata != null, other.epgMetadata != null);
                                    if (ret != 0) {
                                       return ret;
                                    } else {
                                       if (this.epgMetadata != null) {
                                          ret = this.epgMetadata.compareTo(other.epgMetadata);
                                          if (ret != 0) {
                                             return ret;
                                          }
                                       }

                                       ret = CompareHelper.compareBoolean(this.fieldSet[6], other.fieldSet[6]);
                                       if (ret != 0) {
                                          return ret;
                                       } else {
                                          if (this.fieldSet[6]) {
                                             ret = CompareHelper.compareLong(this.fileSize, other.fileSize);
                                             if (ret != 0) {
                                                return ret;
                                             }
                                          }

                                          ret = CompareHelper.compareBoolean(this.fieldSet[7], other.fieldSet[7]);
                                          if (ret != 0) {
                                             return ret;
                                          } else {
                                             if (this.fieldSet[7]) {
                                                ret = CompareHelper.compareInt(this.transcodedFileSize, other.transcodedFileSize);
                                                if (ret != 0) {
                                                   return ret;
                                                }
                                             }

                                             ret = CompareHelper.compareBoolean(this.externalFileSystemUUID != null, other.externalFileSystemUUID != null);
                                             if (ret != 0) {
                                                return ret;
                                             } else {
                                                if (this.externalFileSystemUUID != null) {
                                                   ret = CompareHelper.compareString(this.externalFileSystemUUID, other.externalFileSystemUUID);
                                                   if (ret != 0) {
                                                      return ret;
                                                   }
                                                }

                                                ret = CompareHelper.compareBoolean(this.fieldSet[8], other.fieldSet[8]);
                                                if (ret != 0) {
                                                   return ret;
                                                } else {
                                                   if (this.fieldSet[8]) {
                                                      ret = CompareHelper.compareBoolean(this.isWeakSignalHappenedDuringRecording, other.isWeakSignalHappenedDuringRecording);
                                                      if (ret != 0) {
                                                         return ret;
                                                      }
                                                   }

                                                   return 0;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Goes through the copy constructor, so the nested metadata objects are rebuilt rather than
    * shared.
    */
   public RecordedProgram copy() {
      return new RecordedProgram(this);
   }

   public void setStatusSet(boolean isSet) {
      this.fieldSet[4] = isSet;
   }

   public void setTranscodeStatus(int transcodeStatus) {
      this.transcodeStatus = transcodeStatus;
      this.fieldSet[5] = true;
   }

   /**
    * Returns false for null. Strings and nested objects must be both null, or both non-null and
    * equal, with nested ones checked by deepEquals. The seven primitives from isWatched to
    * fileSize are compared by value alone, ignoring their set flags. transcodedFileSize and the
    * weak-signal field also require matching flags, and their values count only when both are set.
    */
   public boolean equalsRecord(RecordedProgram o) {
      if (o == null) {
         return false;
      }
      boolean thisPresent = this.version != null;
      boolean otherPresent = o.version != null;
      if (thisPresent || otherPresent) {
         if (!thisPresent || !otherPresent) {
            return false;
         }

         if (!this.version.equals(o.version)) {
            return false;
         }
      }

      thisPresent = this.id != null;
      otherPresent = o.id != null;
      if (thisPresent || otherPresent) {
         if (!thisPresent || !otherPresent) {
            return false;
         }

         if (!this.id.equals(o.id)) {
            return false;
         }
      }

      if (this.isWatched != o.isWatched) {
         return false;
      } else if (this.startTime != o.startTime) {
         return false;
      } else if (this.endTime != o.endTime) {
         return false;
      } else if (this.isMarkedForDelete != o.isMarkedForDelete) {
         return false;
      } else if (this.status != o.status) {
         return false;
      } else if (this.transcodeStatus != o.transcodeStatus) {
         return false;
      } else {
         thisPresent = this.metadata != null;
         otherPresent = o.metadata != null;
         if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
               return false;
            }

            if (!this.metadata.deepEquals(o.metadata)) {
               return false;
            }
         }

         thisPresent = this.epgMetadata != null;
         otherPresent = o.epgMetadata != null;
         if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
               return false;
            }

            if (!this.epgMetadata.deepEquals(o.epgMetadata)) {
               return false;
            }
         }

         if (this.fileSize != o.fileSize) {
            return false;
         } else {
            // Flags must match; values are compared only when both are set, so two records with
            // unset transcodedFileSize are equal whatever values they hold.
            thisPresent = this.fieldSet[7];
            otherPresent = o.fieldSet[7];
            if (thisPresent || otherPresent) {
               if (!thisPresent || !otherPresent) {
                  return false;
               }

               if (this.transcodedFileSize != o.transcodedFileSize) {
                  return false;
               }
            }

            thisPresent = this.externalFileSystemUUID != null;
            otherPresent = o.externalFileSystemUUID != null;
            if (thisPresent || otherPresent) {
               if (!thisPresent || !otherPresent) {
                  return false;
               }

               if (!this.externalFileSystemUUID.equals(o.externalFileSystemUUID)) {
                  return false;
               }
            }

            thisPresent = this.fieldSet[8];
            otherPresent = o.fieldSet[8];
            if (thisPresent || otherPresent) {
               if (!thisPresent || !otherPresent) {
                  return false;
               }

               if (this.isWeakSignalHappenedDuringRecording != o.isWeakSignalHappenedDuringRecording) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public void setTranscodeStatusSet(boolean isSet) {
      this.fieldSet[5] = isSet;
   }

   public long getEndTime() {
      return this.endTime;
   }

   public void setTranscodedFileSize(int transcodedFileSize) {
      this.transcodedFileSize = transcodedFileSize;
      this.fieldSet[7] = true;
   }

   /**
    * Accepts subclasses through instanceof, whereas compareTo requires exactly the same class.
    */
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         return o instanceof RecordedProgram ? this.equalsRecord((RecordedProgram)o) : false;
      }
   }

   public EpgMetadata getEpgMetadata() {
      return this.epgMetadata;
   }

   public void setTranscodedFileSizeSet(boolean isSet) {
      this.fieldSet[7] = isSet;
   }

   public String getExternalFileSystemUUID() {
      return this.externalFileSystemUUID;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public long getFileSize() {
      return this.fileSize;
   }

   public void setVersionPresent(boolean isPresent) {
      if (!isPresent) {
         this.version = null;
      }
   }

   /**
    * Follows equalsRecord so that equal records hash alike. Nullable fields contribute presence,
    * then their value. The seven always-compared primitives contribute a constant true before
    * their value. Slots 7 and 8 contribute their flag and, when set, their value. A field added to
    * equalsRecord needs the same treatment here.
    */
   public int hashCode() {
      HashBuilder hash = new HashBuilder();
      hash.appendBoolean(this.version != null);
      if (this.version != null) {
         hash.appendObject(this.version);
      }

      hash.appendBoolean(this.id != null);
      if (this.id != null) {
         hash.appendObject(this.id);
      }

      hash.appendBoolean(true);
      hash.appendBoolean(this.isWatched);
      hash.appendBoolean(true);
      hash.appendLong(this.startTime);
      hash.appendBoolean(true);
      hash.appendLong(this.endTime);
      hash.appendBoolean(true);
      hash.appendBoolean(this.isMarkedForDelete);
      hash.appendBoolean(true);
      hash.appendInt(this.status);
      hash.appendBoolean(true);
      hash.appendInt(this.transcodeStatus);
      hash.appendBoolean(this.metadata != null);
      if (this.metadata != null) {
         hash.appendObject(this.metadata);
      }

      hash.appendBoolean(this.epgMetadata != null);
      if (this.epgMetadata != null) {
         hash.appendObject(this.epgMetadata);
      }

      hash.appendBoolean(true);
      hash.appendLong(this.fileSize);
      // Flag 7 is hashed because equalsRecord treats differing flags as unequal.
      hash.appendBoolean(this.fieldSet[7]);
      if (this.fieldSet[7]) {
         hash.appendInt(this.transcodedFileSize);
      }

      hash.appendBoolean(this.externalFileSystemUUID != null);
      if (this.externalFileSystemUUID != null) {
         hash.appendObject(this.externalFileSystemUUID);
      }

      hash.appendBoolean(this.fieldSet[8]);
      if (this.fieldSet[8]) {
         hash.appendBoolean(this.isWeakSignalHappenedDuringRecording);
      }

      return hash.toHashCode();
   }

   public String getId() {
      return this.id;
   }

   /**
    * Same effect as setEndTimeSet(false); the stored value is kept.
    */
   public void clearEndTimeSet() {
      this.fieldSet[2] = false;
   }

   public RecordingMetadata getMetadata() {
      return this.metadata;
   }

   public void clearEpgMetadata() {
      this.epgMetadata = null;
   }

   public long getStartTime() {
      return this.startTime;
   }

   public void clearExternalFileSystemUUID() {
      this.externalFileSystemUUID = null;
   }

   public int getStatus() {
      return this.status;
   }

   public void clearFileSizeSet() {
      this.fieldSet[6] = false;
   }

   public int getTranscodeStatus() {
      return this.transcodeStatus;
   }

   public void clearId() {
      this.id = null;
   }

   public int getTranscodedFileSize() {
      return this.transcodedFileSize;
   }

   public void clearMarkedForDeleteSet() {
      this.fieldSet[3] = false;
   }

   public String getVersion() {
      return this.version;
   }

   public void clearWatchedSet() {
      this.fieldSet[0] = false;
   }

   public boolean isMarkedForDelete() {
      return this.isMarkedForDelete;
   }

   public void clearWeakSignalSet() {
      this.fieldSet[8] = false;
   }

   /**
    * Returns the stored value even when flag 0 is clear; isWatchedSet reports whether the value is
    * currently marked as set.
    */
   public boolean isWatched() {
      return this.isWatched;
   }

   public void clearMetadata() {
      this.metadata = null;
   }

   public boolean isWeakSignal() {
      return this.isWeakSignalHappenedDuringRecording;
   }

   public void clearStartTimeSet() {
      this.fieldSet[1] = false;
   }

   public boolean isEndTimeSet() {
      return this.fieldSet[2];
   }

   public void clearStatusSet() {
      this.fieldSet[4] = false;
   }

   public boolean hasEpgMetadata() {
      return this.epgMetadata != null;
   }

   public void clearTranscodeStatusSet() {
      this.fieldSet[5] = false;
   }

   public boolean hasExternalFileSystemUUID() {
      return this.externalFileSystemUUID != null;
   }

   public void clearTranscodedFileSizeSet() {
      this.fieldSet[7] = false;
   }

   public boolean isFileSizeSet() {
      return this.fieldSet[6];
   }

   public void clearVersion() {
      this.version = null;
   }

   public boolean hasId() {
      return this.id != null;
   }

   /**
    * Has no body, so calling it changes nothing in this record.
    */
   public void touch() throws ConnectionException {
   }

   public boolean isMarkedForDeleteSet() {
      return this.fieldSet[3];
   }

   public boolean isWatchedSet() {
      return this.fieldSet[0];
   }

   public boolean isWeakSignalSet() {
      return this.fieldSet[8];
   }

   /**
    * Prints version through fileSize unconditionally, writing null for missing objects.
    * transcodedFileSize is appended only when flag 7 is set, externalFileSystemUUID only when
    * non-null, and the weak-signal value only when flag 8 is set.
    */
   public String toString() {
      StringBuffer b = new StringBuffer();
      b.append("RecordedProgram(");
      b.append("version:");
      if (this.version == null) {
         b.append("null");
      } else {
         b.append(this.version);
      }

      b.append(", ");
      b.append("id:");
      if (this.id == null) {
         b.append("null");
      } else {
         b.append(this.id);
      }

      b.append(", ");
      b.append("isWatched:");
      b.append(this.isWatched);
      b.append(", ");
      b.append("startTime:");
      b.append(this.startTime);
      b.append(", ");
      b.append("endTime:");
      b.append(this.endTime);
      b.append(", ");
      b.append("isMarkedForDelete:");
      b.append(this.isMarkedForDelete);
      b.append(", ");
      b.append("status:");
      b.append(this.status);
      b.append(", ");
      b.append("transcodeStatus:");
      b.append(this.transcodeStatus);
      b.append(", ");
      b.append("metadata:");
      if (this.metadata == null) {
         b.append("null");
      } else {
         // Uses RecordingMetadata's own toString through StringBuffer.append(Object).
         b.append(this.metadata);
      }

      b.append(", ");
      b.append("epgMetadata:");
      if (this.epgMetadata == null) {
         b.append("null");
      } else {
         b.append(this.epgMetadata);
      }

      b.append(", ");
      b.append("fileSize:");
      b.append(this.fileSize);
      if (this.fieldSet[7]) {
         b.append(", ");
         b.append("transcodedfileSize:");
         b.append(this.transcodedFileSize);
      }

      if (this.externalFileSystemUUID != null) {
         b.append(", ");
         b.append("externalFileSystemUUID:");
         if (this.externalFileSystemUUID == null) {
            b.append("null");
         } else {
            b.append(this.externalFileSystemUUID);
         }
      }

      if (this.fieldSet[8]) {
         b.append(", ");
         b.append("isWeakSignalHappenedDuringRecording:");
         b.append(this.isWeakSignalHappenedDuringRecording);
      }

      b.append(")");
      return b.toString();
   }

   /**
    * Leaves every flag false and every field at its initializer; the eleven-argument constructor
    * calls this first.
    */
   public RecordedProgram() {
   }

   /**
    * Copies the flags into a fresh array, so changing one record's flags does not affect the
    * other. Strings are shared because String is immutable, and both nested metadata objects are
    * rebuilt through their copy constructors. A null source throws NullPointerException.
    */
   public RecordedProgram(RecordedProgram o) {
      this.fieldSet = new boolean[9];
      System.arraycopy(o.fieldSet, 0, this.fieldSet, 0, o.fieldSet.length);
      if (o.version != null) {
         this.version = o.version;
      }

      if (o.id != null) {
         this.id = o.id;
      }

      this.isWatched = o.isWatched;
      this.startTime = o.startTime;
      this.endTime = o.endTime;
      this.isMarkedForDelete = o.isMarkedForDelete;
      this.status = o.status;
      this.transcodeStatus = o.transcodeStatus;
      // A new object is built here, so the two records never hold the same metadata instance.
      if (o.metadata != null) {
         this.metadata = new RecordingMetadata(o.metadata);
      }

      if (o.epgMetadata != null) {
         this.epgMetadata = new EpgMetadata(o.epgMetadata);
      }

      this.fileSize = o.fileSize;
      this.transcodedFileSize = o.transcodedFileSize;
      if (o.externalFileSystemUUID != null) {
         this.externalFileSystemUUID = o.externalFileSystemUUID;
      }

      this.isWeakSignalHappenedDuringRecording = o.isWeakSignalHappenedDuringRecording;
   }
}
