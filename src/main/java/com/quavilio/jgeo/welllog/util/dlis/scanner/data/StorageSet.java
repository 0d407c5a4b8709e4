package com.quavilio.jgeo.welllog.util.dlis.scanner.data;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.TapeImageFormatParser.LogFileType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.LogicalFile;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.StorageUnit;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.io.DataInputGather;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.io.DataInputImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines a standard entry-point to load data from a Storage Set.
 *
 */
public class StorageSet {

  private static final String E_SET = "Error loading storage set";

  /**
   * Loads the Storage Set from the given files, adding the loaded data to the
   * current context. The file type is detected from the first file.
   * @param dataFiles the files to use as source.
   * @param ctx the parsing context to use
   * @throws cgLogDataException if there was an I/O exception or if the input is not a Storage Set.
   */
  public static void load(List<File> dataFiles, ParsingContext ctx) throws cgLogDataException {
    try {
      // An empty list is rejected before get(0) below can fail. A null list is not checked here.
      if (dataFiles.size() == 0) {
        throw new cgLogDataException("No input files");
      }

      List<MarkableDataInput> inputs = new ArrayList<>(dataFiles.size());
      File firstFile = dataFiles.get(0);
      // Only the first file is inspected, and every file in the list is then read as that same
      // type.
      LogFileType fileType = TapeImageFormatParser.detectFileType(firstFile);

      switch (fileType) {
        case DLIS:
        case TIF:
          for (File dataFile : dataFiles) {
            MarkableDataInput dlisInput = null;
            if (fileType == LogFileType.TIF) {
              dlisInput = TapeImageFormatParser.parse(dataFile);
            } else {
              dlisInput = new DataInputImpl(dataFile);
            }

            // Each file is loaded as its own storage unit, in list order, before any logical file
            // is read.
            try {
              StorageUnit su = StorageUnit.load(dlisInput, ctx);
              inputs.add(su.getData());
            } finally {
              // Only file-backed inputs are closed here; the storage unit data is kept in inputs
              if (dlisInput instanceof DataInputImpl) {
                ((DataInputImpl)dlisInput).close();
              }
            }
          }

          // A single input is used directly. Several inputs are combined through DataInputGather
          // in list order, and logical files are read from the combined input.
          MarkableDataInput in = inputs.size() == 1 ? inputs.get(0) : new DataInputGather(inputs);

          // Each LogicalFile.load call must consume input. Otherwise eof() never becomes true and
          // this loop does not end.
          while (!in.eof()) {
            LogicalFile.load(in, ctx);
          }
          break;

        case OTHER:
          throw new cgLogDataException("Unrecognized file type");

        // Only reached if LogFileType gains a value that this switch does not handle.
        default:
          throw new cgLogDataException("Logic error while testing for TIF encapsulation");
      }
    } catch (IOException e) {
      // I/O errors are wrapped with the E_SET message, and the original exception is kept as the
      // cause.
      throw new cgLogDataException(E_SET, e);
    }
  }
}
